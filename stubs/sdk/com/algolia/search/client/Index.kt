// Stand-in for Algolia InstantSearch 2.x and the parts of the Algolia search client it uses (not served by any registry): written from the project's callers.
package com.algolia.search.client

import com.algolia.search.model.response.ResponseSearch
import java.text.Normalizer
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * An index of JSON records, searched in process. A query matches a record when each of its words begins a word of
 * one of the record's text attributes; records matching more query words exactly come first, then in index order.
 */
class Index(val indexName: String) {
    private val records = LinkedHashMap<String, JSONObject>()

    /** Adds or replaces records (by their "objectID", given one when missing). */
    @Synchronized
    fun saveObjects(objects: List<JSONObject>) {
        for (record in objects) {
            val objectID = record.optString(KEY_OBJECT_ID).ifEmpty { UUID.randomUUID().toString() }
            records[objectID] = JSONObject(record.toString()).put(KEY_OBJECT_ID, objectID)
        }
    }

    /** Removes every record. */
    @Synchronized
    fun clearObjects() {
        records.clear()
    }

    @get:Synchronized
    val size: Int
        get() = records.size

    /** The hits for [query] from [offset], at most [length] of them. */
    @Synchronized
    fun search(query: String?, offset: Int, length: Int): ResponseSearch {
        val queryWords = words(query.orEmpty())
        val matches = records.values.mapNotNull { record ->
            val recordWords = mutableListOf<String>().also { collectWords(record, it) }
            val exact = queryWords.count { it in recordWords }
            if (queryWords.all { word -> recordWords.any { it.startsWith(word) } }) record to exact else null
        }.sortedByDescending { it.second }.map { it.first }
        val page = matches.drop(offset).take(length).map { ResponseSearch.Hit(JSONObject(it.toString())) }
        return ResponseSearch(page, matches.size)
    }

    private fun collectWords(value: Any?, into: MutableList<String>) {
        when (value) {
            is JSONObject -> value.keys().forEach { key -> if (key != KEY_OBJECT_ID) collectWords(value.opt(key), into) }
            is JSONArray -> for (i in 0 until value.length()) collectWords(value.opt(i), into)
            is String -> into += words(value)
        }
    }

    private fun words(text: String): List<String> =
        Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .split(Regex("[^\\p{L}\\p{N}]+"))
            .filter { it.isNotEmpty() }

    companion object {
        const val KEY_OBJECT_ID = "objectID"
    }
}
