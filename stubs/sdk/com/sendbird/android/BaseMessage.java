// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** A message of a channel. */
public abstract class BaseMessage {
    private final long mMessageId;
    private final String mChannelUrl;
    private final String mMessage;
    private final long mCreatedAt;

    BaseMessage(long messageId, String channelUrl, String message, long createdAt) {
        mMessageId = messageId;
        mChannelUrl = channelUrl;
        mMessage = message;
        mCreatedAt = createdAt;
    }

    public long getMessageId() {
        return mMessageId;
    }

    /** The creation time (ms). */
    public long u() {
        return mCreatedAt;
    }

    /** The message text. */
    public String w() {
        return mMessage;
    }

    /** The message text. */
    public String B() {
        return mMessage;
    }
}
