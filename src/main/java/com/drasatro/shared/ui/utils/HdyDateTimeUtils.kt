/*
 * Holds shared date format patterns, such as abbreviated weekday, month and day.
 */
package com.drasatro.shared.ui.utils

typealias DateTimePattern = String

object HdyDateTimeUtils {
    const val WEEK_MONTH_DATE_PATTERN: DateTimePattern = "EEE, MMM d"
}
