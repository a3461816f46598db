package com.obridex.utility

import com.obridex.androidmessaging.view.utils.InboxEventLogger
import java.util.Date

/**
 * An [InboxEventLogger] that also measures how long a messaging page took to load: [onPageLoaded] logs the page
 * load with its load time once, until [resetLogger] starts a new measurement. Every other event goes to
 * [eventLogger] as it is.
 */
class MessagingLoadTimeLogger(
    private val eventLogger: InboxEventLogger
) : InboxEventLogger by eventLogger {

    private var pageLoadLogged = false

    /**
     * Logs the load of [pageUrl], started at [startTime] (millis), with [properties]; only the first call after
     * a reset logs.
     */
    @Synchronized
    fun onPageLoaded(startTime: Long, pageUrl: String, properties: Map<String, Any> = emptyMap()) {
        if (pageLoadLogged) {
            return
        }
        pageLoadLogged = true
        eventLogger.logPageLoad(loadParams(startTime, pageUrl, properties))
    }

    /**
     * Starts a new measurement: the next page load is logged again.
     */
    @Synchronized
    fun resetLogger() {
        pageLoadLogged = false
    }

    private fun loadParams(startTime: Long, pageUrl: String, properties: Map<String, Any>): Map<String, Any> =
        linkedMapOf<String, Any>(
            PAGE_URL to pageUrl,
            LOAD_TIME_MILLIS to (Date().time - startTime)
        ).apply { putAll(properties) }

    companion object {
        const val PAGE_URL = "pageUrl"
        const val LOAD_TIME_MILLIS = "loadTimeMillis"
    }
}
