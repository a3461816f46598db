// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push;

/** The action button a user tapped. */
public class NotificationActionButtonInfo {
    private final String mButtonId;
    private final boolean mForeground;

    NotificationActionButtonInfo(String buttonId, boolean foreground) {
        mButtonId = buttonId;
        mForeground = foreground;
    }

    /** The button id. */
    public String b() {
        return mButtonId;
    }

    public boolean isForeground() {
        return mForeground;
    }

    @Override
    public String toString() {
        return "NotificationActionButtonInfo{" + mButtonId + "}";
    }
}
