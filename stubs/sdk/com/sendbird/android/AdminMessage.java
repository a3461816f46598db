// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** A message posted by the service's administrator (no sender). */
public class AdminMessage extends BaseMessage {
    AdminMessage(long messageId, String channelUrl, String message, long createdAt) {
        super(messageId, channelUrl, message, createdAt);
    }
}
