package com.drasatro.drasatro.algolia.search.model

import com.algolia.search.model.ObjectID
import org.json.JSONObject

/**
 * The records of the Algolia services index.
 */
class SearchResult {

    /**
     * A service record: its id (the service's machine name), names and the path of its web page.
     */
    data class Service(
        val objectID: ObjectID,
        val name: String,
        val displayName: String,
        val urlPath: String
    ) {
        companion object {
            /** Turns a hit of the services index into a [Service]. */
            fun serializer(): (JSONObject) -> Service = { json ->
                Service(
                    objectID = ObjectID(json.optString("objectID")),
                    name = json.optString("name"),
                    displayName = json.optString("display_name"),
                    urlPath = json.optString("url_path")
                )
            }
        }
    }
}
