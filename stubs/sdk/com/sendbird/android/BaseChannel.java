// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** A channel. */
public abstract class BaseChannel {

    public interface SendUserMessageHandler {
        void a(UserMessage message, SendBirdException e);
    }

    private final String mUrl;

    BaseChannel(String url) {
        mUrl = url;
    }

    /** The channel URL. */
    public String z0() {
        return mUrl;
    }

    /** Whether this is a group channel. */
    public boolean E0() {
        return this instanceof GroupChannel;
    }
}
