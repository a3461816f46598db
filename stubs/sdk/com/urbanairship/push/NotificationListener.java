// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push;

/** Hears of the notifications Airship posts and of the user's actions on them. */
public interface NotificationListener {
    /** A notification was posted. */
    void f(NotificationInfo info);

    /** The notification was opened; true when the app handled it (else Airship launches the app). */
    boolean h(NotificationInfo info);

    /** A foreground action button was tapped; true when the app handled it. */
    boolean d(NotificationInfo info, NotificationActionButtonInfo actionButtonInfo);

    /** A background action button was tapped. */
    void b(NotificationInfo info, NotificationActionButtonInfo actionButtonInfo);

    /** The notification was dismissed. */
    void i(NotificationInfo info);
}
