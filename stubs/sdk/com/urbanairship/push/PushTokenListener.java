// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push;

/** Hears of push token changes. */
public interface PushTokenListener {
    /** The push token changed. */
    void e(String token);
}
