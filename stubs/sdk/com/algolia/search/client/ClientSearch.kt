// Stand-in for Algolia InstantSearch 2.x and the parts of the Algolia search client it uses (not served by any registry): written from the project's callers.
package com.algolia.search.client

import java.util.concurrent.ConcurrentHashMap

/** The search client of an application: one in-process [Index] per (application, index name). */
class ClientSearch(val applicationID: String, val apiKey: String) {

    fun initIndex(indexName: String): Index =
        indices.getOrPut("$applicationID/$indexName") { Index(indexName) }

    private companion object {
        val indices = ConcurrentHashMap<String, Index>()
    }
}
