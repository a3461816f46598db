package com.drasatro.shared.core.logs

/** The level of an [EventLog], for Kotlin code of this package. */
typealias LogLevel = EventLog.LogLevel
