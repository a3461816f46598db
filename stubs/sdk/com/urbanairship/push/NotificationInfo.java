// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push;

/** A posted notification and the push it shows. */
public class NotificationInfo {
    private final PushMessage mMessage;
    private final int mNotificationId;
    private final String mNotificationTag;

    NotificationInfo(PushMessage message, int notificationId, String notificationTag) {
        mMessage = message;
        mNotificationId = notificationId;
        mNotificationTag = notificationTag;
    }

    public PushMessage getMessage() {
        return mMessage;
    }

    /** The notification id. */
    public int c() {
        return mNotificationId;
    }

    public String getNotificationTag() {
        return mNotificationTag;
    }

    @Override
    public String toString() {
        return "NotificationInfo{id=" + mNotificationId + ", tag=" + mNotificationTag + ", message=" + mMessage + "}";
    }
}
