// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

/** Builds the notification shown for a push. */
public interface NotificationProvider {
    /** The notification for {@code message}, with the buttons of {@code actionGroup} (may be null); null: none. */
    Notification onCreateNotification(Context context, PushMessage message, NotificationActionButtonGroup actionGroup);
}
