// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push;

import android.os.Bundle;

/** A push: its data as a bundle of strings. */
public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_INTERACTIVE_TYPE = "com.urbanairship.interactive_type";

    private final Bundle mPushBundle;

    public PushMessage(Bundle pushBundle) {
        mPushBundle = new Bundle(pushBundle);
    }

    public Bundle getPushBundle() {
        return new Bundle(mPushBundle);
    }

    /** The alert text, or null for a silent push. */
    public String k() {
        return mPushBundle.getString(EXTRA_ALERT);
    }

    /** The send id. */
    public String m() {
        return mPushBundle.getString(EXTRA_SEND_ID);
    }

    public String getTitle() {
        return mPushBundle.getString(EXTRA_TITLE);
    }

    public String getInteractiveNotificationType() {
        return mPushBundle.getString(EXTRA_INTERACTIVE_TYPE);
    }

    @Override
    public String toString() {
        return "PushMessage{" + mPushBundle + "}";
    }
}
