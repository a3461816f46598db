/*
 * Sends events, timed events and page views to Adobe Analytics and to every registered extension.
 * Each tracking method first passes the caller's params through the subclass's prepareParams, so
 * Adobe and the extensions receive the same map. The vararg "pairs" methods turn alternating
 * key/value arguments into a map and then call the map-taking methods: events and timed events use
 * string-valued toStringMap, while page views use toParamMap, which keeps the raw values. When
 * analytics is off, only the Adobe calls and lifecycle collection are skipped.
 */
package com.norrino.library.logging

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import timber.log.Timber

/**
 * Base logger that forwards events and page views to Adobe Analytics and to registered extensions.
 */
abstract class BaseEventLogger : EventLogger {

    /**
     * Extensions are called in the order they were registered. Duplicates are not filtered, so an
     * extension added twice gets each callback twice.
     */
    private val extensions: MutableList<LoggerExtension> = ArrayList()
    /**
     * The first logFirstEvent call clears this flag, and later calls on this instance do nothing.
     */
    private var initialEventPending = true

    /**
     * Gates only Adobe calls and lifecycle collection. Timber logging and extensions still run
     * when this is false.
     */
    var isAnalyticsEnabled = true

    /**
     * Builds a map from alternating key/value pairs, skipping null values.
     */
    private fun toParamMap(vararg parameters: Any): Map<String, Any> {
        if (parameters.size % 2 != 0) {
            Timber.d("uneven pairs in parameters arg")
        }

        val map = HashMap<String, Any>()
        // Walks the pairs backwards. With five arguments, i goes 4 then 2, so it reads pairs (3,4)
        // and (1,2) and drops element 0. For duplicate keys, the earliest pair is written last and
        // wins.
        var i = parameters.size - 1
        while (i > 0) {
            val key = if (parameters[i - 1] != null) parameters[i - 1]!!.toString() else ""
            val paramValue = parameters[i]
            // A null value drops the whole pair, unlike toStringMap.
            if (paramValue != null) {
                map[key] = paramValue
            }

            i -= 2
        }

        return map
    }

    override fun logEvent(msg: String, params: Map<String, Any>) {
        val analyticsParams = prepareParams(params)
        Timber.i("RLog.event: %s params: %s", msg, analyticsParams)
        if (isAnalyticsEnabled) {
            Analytics.trackAction(msg, analyticsParams)
        }

        // Extensions get the prepared map even when Adobe tracking is disabled.
        extensions.let { it.forEach { it.onEvent(msg, analyticsParams) } }

    }

    override fun startTimedEvent(eventName: String, params: Map<String, Any>) {
        val analyticsParams = prepareParams(params)

        if (isAnalyticsEnabled) {
            Analytics.trackTimedActionStart(eventName, analyticsParams)
        }
        // Timed starts reach extensions through onEvent with a "timedstart-" prefix, not through
        // onTimedEventStarted.
        extensions.let { it.forEach { it.onEvent("timedstart-" + eventName, analyticsParams) } }
    }

    /**
     * Every tracking method calls this, and its result is what both Adobe and the extensions
     * receive.
     */
    abstract fun prepareParams(parameters: Map<String, Any>): MutableMap<String, Any>

    override fun pauseLifecycleData(activity: Activity) {
        if (isAnalyticsEnabled) {
            Config.pauseCollectingLifecycleData()
        }
    }

    override fun logEventWithPairs(msg: String, vararg parameters: Any) {
        logEvent(msg, toStringMap(*parameters))
    }

    override fun addExtension(loggerExtension: LoggerExtension) {
        this.extensions.add(loggerExtension)
    }

    override fun logFirstEvent(eventName: String, vararg parameters: Any) {
        if (initialEventPending) {
            // The flag is cleared before logging, so a failure while logging does not let a later
            // call retry.
            initialEventPending = false
            logEventWithPairs(eventName, *parameters)
        }
    }

    override fun trackPageView(pageName: String, vararg parameters: Any) {
        // Page-view values keep their original types, while the event pair methods turn values
        // into strings.
        trackPage(pageName, toParamMap(*parameters))
    }

    override fun startTimedEventWithPairs(eventName: String, vararg parameters: Any) {
        startTimedEvent(eventName, toStringMap(*parameters))
    }

    override fun collectLifecycleData(activity: Activity) {
        if (isAnalyticsEnabled) {
            Config.collectLifecycleData(activity)
        }
    }

    override fun trackPage(pageName: String, params: Map<String, Any>) {
        val analyticsParams = prepareParams(params)
        Timber.i("RLog.onPageView: %s with parameters: %s", pageName, analyticsParams)

        if (isAnalyticsEnabled) {
            Analytics.trackState(pageName, analyticsParams)
        }

        extensions.let { it.forEach { it.onPageView(pageName, analyticsParams) } }
    }

    override fun endTimedEvent(eventName: String, params: Map<String, Any>) {
        val analyticsParams = prepareParams(params)

        if (isAnalyticsEnabled) {
            // Adobe gets no context data when a timed action ends. The prepared map goes only to
            // extensions, under a "timedend-" prefix.
            Analytics.trackTimedActionEnd(eventName, null)
        }
        extensions.let { it.forEach { it.onEvent("timedend-" + eventName, analyticsParams) } }
    }

    override fun endTimedEventWithPairs(eventName: String, vararg parameters: Any) {
        endTimedEvent(eventName, toStringMap(*parameters))
    }

    /**
     * Builds an ordered map of strings from alternating key/value pairs; nulls become empty strings.
     */
    @VisibleForTesting
    fun toStringMap(vararg parameters: Any): Map<String, String> {
        if (parameters.size % 2 != 0) {
            Timber.d("uneven pairs in parameters arg")
        }

        // Insertion order follows the arguments. A duplicate key keeps its first position but
        // takes the later value. With an odd count, the trailing element is ignored, so ("a", 1,
        // "b") gives {a="1"}.
        val map = LinkedHashMap<String, String>()
        var i = 1
        while (i < parameters.size) {
            // A null key or value becomes "", so no pair is dropped.
            map[if (parameters[i - 1] != null) parameters[i - 1].toString() else ""] =
                if (parameters[i] != null) parameters[i].toString() else ""
            i += 2
        }

        return map
    }
}
