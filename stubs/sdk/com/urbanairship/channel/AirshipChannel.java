// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.channel;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** This app install's Airship channel. */
public class AirshipChannel {
    private final List<AirshipChannelListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile String mId;

    /** Adds a channel listener. */
    public void w(AirshipChannelListener listener) {
        mListeners.add(listener);
    }

    public String getId() {
        return mId;
    }

    /** Creates the channel (at take-off). */
    public void create() {
        if (mId != null) {
            return;
        }
        mId = UUID.randomUUID().toString();
        for (AirshipChannelListener listener : mListeners) {
            listener.a(mId);
        }
    }

    /** The channel changed (e.g. its push token). */
    public void update() {
        if (mId == null) {
            return;
        }
        for (AirshipChannelListener listener : mListeners) {
            listener.g(mId);
        }
    }
}
