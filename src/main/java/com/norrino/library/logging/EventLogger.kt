/*
 * Defines the analytics logging contract that BaseEventLogger implements. It has map-taking
 * methods for events, timed events and page views, vararg versions that take alternating key/value
 * arguments, a one-time first event, lifecycle collection tied to an Activity, and extension
 * registration.
 */
package com.norrino.library.logging

import android.app.Activity

interface EventLogger {

    fun logEvent(msg: String, params: Map<String, Any>)

    fun startTimedEvent(eventName: String, params: Map<String, Any>)

    fun pauseLifecycleData(activity: Activity)

    fun logEventWithPairs(msg: String, vararg parameters: Any)

    fun addExtension(loggerExtension: LoggerExtension)

    fun logFirstEvent(eventName: String, vararg parameters: Any)

    fun trackPageView(pageName: String, vararg parameters: Any)

    fun startTimedEventWithPairs(eventName: String, vararg parameters: Any)

    fun collectLifecycleData(activity: Activity)

    fun trackPage(pageName: String, params: Map<String, Any>)

    fun endTimedEvent(eventName: String, params: Map<String, Any>)

    fun endTimedEventWithPairs(eventName: String, vararg parameters: Any)
}
