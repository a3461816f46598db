// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push;

/** Hears of each push received. */
public interface PushListener {
    /** A push was received; {@code notificationPosted}: whether a notification was shown for it. */
    void c(PushMessage message, boolean notificationPosted);
}
