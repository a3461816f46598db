/*
 * Copies logger events and page views into New Relic as custom events. The event or page name
 * becomes the event name, and a fixed type string tells the two kinds apart.
 */
package com.norrino.library.logging

import com.newrelic.agent.android.NewRelic
import timber.log.Timber

class NewRelicLoggerExtension : LoggerExtension {

    override fun onEvent(event: String, parameters: Map<String, Any>?) {
        Timber.d("New Relic Logger event $event with params: $parameters")
        NewRelic.recordCustomEvent(EVENT_TYPE, event, parameters)
    }

    /**
     * BaseEventLogger still sends timed starts through onEvent with a "timedstart-" prefix.
     */
    override fun onTimedEventStarted(event: String) {
        // Nothing to do here.
    }

    override fun onPageView(page: String, parameters: Map<String, Any>?) {
        Timber.d("New Relic Logger page event $page with params: $parameters")
        NewRelic.recordCustomEvent(PAGE_VIEW_TYPE, page, parameters)
    }

    companion object {
        const val PAGE_VIEW_TYPE = "page view"
        const val EVENT_TYPE = "event"
    }
}
