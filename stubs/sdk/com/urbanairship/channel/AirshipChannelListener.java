// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.channel;

/** Channel events. */
public interface AirshipChannelListener {
    /** The channel was created. */
    void a(String channelId);

    /** The channel was updated (e.g. a new push token). */
    void g(String channelId);
}
