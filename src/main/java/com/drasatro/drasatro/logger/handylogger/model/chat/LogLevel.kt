package com.drasatro.drasatro.logger.handylogger.model.chat

import com.drasatro.shared.core.logs.EventLog

/** The level of an [EventLog], for Kotlin code of this package. */
typealias LogLevel = EventLog.LogLevel
