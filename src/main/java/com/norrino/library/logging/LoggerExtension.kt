/*
 * Receives event, timed-start and page-view callbacks, whose parameter maps are declared nullable.
 */
package com.norrino.library.logging

interface LoggerExtension {

    fun onEvent(event: String, parameters: Map<String, Any>?)

    fun onTimedEventStarted(event: String)

    fun onPageView(page: String, parameters: Map<String, Any>?)
}
