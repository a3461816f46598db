// Stand-in for Algolia InstantSearch 2.x and the parts of the Algolia search client it uses (not served by any registry): written from the project's callers.
package com.algolia.search.model.response

import org.json.JSONObject

/** One page of search results. */
class ResponseSearch(
    val hits: List<Hit>,
    val nbHits: Int
) {
    /** A matching record. */
    class Hit(val json: JSONObject) {
        /** The record turned into the app's model by [deserializer]. */
        fun <T> deserialize(deserializer: (JSONObject) -> T): T = deserializer(json)
    }
}
