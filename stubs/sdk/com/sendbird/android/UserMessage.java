// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** A text message sent by a user. */
public class UserMessage extends BaseMessage {
    private final User mSender;

    UserMessage(long messageId, String channelUrl, String message, long createdAt, User sender) {
        super(messageId, channelUrl, message, createdAt);
        mSender = sender;
    }

    /** The sender. */
    public User P() {
        return mSender;
    }
}
