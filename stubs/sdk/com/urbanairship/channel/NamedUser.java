// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.channel;

import com.urbanairship.PrivacyManager;

/** The app's user id attached to the channel (needs the contacts feature). */
public class NamedUser {
    private final PrivacyManager mPrivacyManager;
    private volatile String mId;

    public NamedUser(PrivacyManager privacyManager) {
        mPrivacyManager = privacyManager;
    }

    /** Sets the named user id; ignored while the contacts feature is disabled. */
    public void F(String id) {
        if (mPrivacyManager.isEnabled(PrivacyManager.FEATURE_CONTACTS)) {
            mId = id;
        }
    }

    public String getId() {
        return mId;
    }
}
