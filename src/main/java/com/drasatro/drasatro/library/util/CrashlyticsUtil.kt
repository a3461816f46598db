/*
 * Thin wrappers over the Firebase Crashlytics singleton for breadcrumb logs and non-fatal reports.
 */
package com.drasatro.drasatro.library.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsUtil {
    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * Wraps the text in a new Exception so it is reported as a non-fatal whose stack trace starts
     * here.
     */
    fun recordMessageAsException(message: String) {
        FirebaseCrashlytics.getInstance().recordException(Exception(message))
    }

    fun recordThrowable(ex: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(ex)
    }

    /**
     * Writes the log entry before the non-fatal report is recorded.
     */
    fun logAndRecordMessage(message: String) {
        logMessage(message)
        recordMessageAsException(message)
    }
}
