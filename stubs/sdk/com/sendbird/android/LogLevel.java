// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** Log levels. */
public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }
