/*
 * Holds the upcoming-bookings call-to-action that Gson reads from JSON, with its deeplink,
 * description and title in the nested class. Both classes implement Serializable, so the whole
 * object can go through Java serialization.
 */
package com.drasatro.drasatro.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuickBook implements Serializable {

    @SerializedName("upcoming_bookings_cta")
    private QuickBookCTA mQuickBookCTA;

    @Nullable
    public QuickBookCTA getQuickBookCTA() {
        return mQuickBookCTA;
    }

    public static class QuickBookCTA implements Serializable {
        @SerializedName("deeplink")
        private String mDeeplink;

        @SerializedName("description")
        private String mDescription;

        @SerializedName("title")
        private String mTitle;

        @Nullable
        public String getDeeplink() {
            return mDeeplink;
        }

        @NonNull
        public String getDescription() {
            return mDescription;
        }

        @NonNull
        public String getTitle() {
            return mTitle;
        }

        /**
         * Treats an empty string the same as a missing deeplink: null or "" returns false, and any
         * non-empty value returns true.
         */
        public boolean hasDeeplink() {
            return mDeeplink != null && !mDeeplink.isEmpty();
        }
    }
}
