package com.drasatro.shared.core.logs;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Base of every event log posted on the bus: the event's type and the context (the screen or flow) it belongs
 * to. Subclasses add their own serialized fields.
 */
public abstract class EventLog {

    /**
     * How important a log is; low level logs are the high-volume ones that may be dropped or sampled.
     */
    public enum LogLevel {
        DEFAULT,
        LOW
    }

    @SerializedName("event_type")
    private final String mEventType;

    @SerializedName("event_context")
    private final String mEventContext;

    @SerializedName("event_timestamp")
    private final long mTimestamp;

    private final transient LogLevel mLogLevel;

    public EventLog(final String eventType, final String eventContext) {
        this(eventType, eventContext, LogLevel.DEFAULT);
    }

    public EventLog(final String eventType, final String eventContext, @NonNull final LogLevel logLevel) {
        mEventType = eventType;
        mEventContext = eventContext;
        mLogLevel = logLevel;
        mTimestamp = System.currentTimeMillis();
    }

    public String getEventType() {
        return mEventType;
    }

    public String getEventContext() {
        return mEventContext;
    }

    @NonNull
    public LogLevel getLogLevel() {
        return mLogLevel;
    }
}
