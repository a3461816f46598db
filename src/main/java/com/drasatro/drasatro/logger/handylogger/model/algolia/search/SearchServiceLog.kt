/*
 * Defines search event logs: each nested subclass passes one companion event type string up to
 * SearchServiceLog, which hands it to EventLog with the fixed "service_search" string. Subclasses
 * that carry data hold nullable vars whose Gson names set their JSON keys.
 */
package com.drasatro.drasatro.logger.handylogger.model.algolia.search

import com.google.gson.annotations.SerializedName
import com.drasatro.shared.core.logs.EventLog

open class SearchServiceLog(eventTypeId: String) : EventLog(
    eventTypeId, "service_search"
) {
    companion object {
        const val EVENT_SEARCH_SELECTED = "search_selected"
        const val EVENT_TYPE_RESULT_SHOWN = "results_shown"
        const val EVENT_TYPE_RESULT_EXIT = "result_exit"
        const val EVENT_TYPE_RESULT_SELECTED = "result_selected"
    }
    class SearchSelected : SearchServiceLog(EVENT_SEARCH_SELECTED)

    class SearchResultShown(
        @SerializedName("search_input")
        var searchQuery: String? = null
    ) : SearchServiceLog(EVENT_TYPE_RESULT_SHOWN)

    class SearchResultExit : SearchServiceLog(EVENT_TYPE_RESULT_EXIT)

    /**
     * All three fields default to null, so this event can be built empty and filled in later.
     */
    class SearchResultSelected(
        @SerializedName("machine_name")
        var machineName: String? = null,
        @SerializedName("search_input")
        var searchQuery: String? = null,
        @SerializedName("display_name")
        var displayName: String? = null
    ) : SearchServiceLog(EVENT_TYPE_RESULT_SELECTED)
}
