/*
 * Shared logging for client identification interceptors. It sends the reason for a 401 to the
 * event logger, and reports a missing client token to both Timber and the event logger.
 */
package com.norrino.library.clientidentification

import com.norrino.library.logging.EventLogger
import timber.log.Timber

abstract class BaseClientIdentificationInterceptor(private val eventLogger: EventLogger) {

  protected fun logErrorReason(error: ErrorType) {
    // The event name is fixed, and the error type's enum name goes under the "Reason:" key.
    val params: Map<String, String> = mapOf(Pair("Reason:", error.name))
    eventLogger.logEvent("401 received", params)
  }

  protected fun logMissingClientInfo() {
    Timber.d("Unable to get the client token, going to try proceeding with the request anyways")
    eventLogger.logEventWithPairs("Unable to get client info")
  }
}
