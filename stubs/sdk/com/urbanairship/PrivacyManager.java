// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship;

/** The Airship features the app enables (bit flags: 4 push, 64 contacts / named user). */
public class PrivacyManager {
    public static final int FEATURE_PUSH = 4;
    public static final int FEATURE_CONTACTS = 64;

    private volatile int mEnabledFeatures;

    /** Sets the enabled features. */
    public void k(int... features) {
        int enabled = 0;
        for (int feature : features) {
            enabled |= feature;
        }
        mEnabledFeatures = enabled;
    }

    /** Enables more features. */
    public void d(int... features) {
        for (int feature : features) {
            mEnabledFeatures |= feature;
        }
    }

    public boolean isEnabled(int feature) {
        return (mEnabledFeatures & feature) == feature;
    }
}
