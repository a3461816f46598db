package com.sendbird.android;

/**
 * Receives each log line as a level, a tag and a message.
 */
interface LogWriter {
    /**
     * write the log
     *
     * @param logLevel log level
     * @param tag message tag
     * @param message log message
     */
    int write(LogLevel logLevel, String tag, String message);
}
