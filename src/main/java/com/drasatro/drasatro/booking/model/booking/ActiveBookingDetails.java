package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.JobStatus;

import java.io.Serializable;

/**
 * State of a booking in progress as the server sends it, filled by Gson. A flag missing from the
 * response stays false, so the map and the pro's location read as off.
 */
public class ActiveBookingDetails implements Serializable {

    @SerializedName("provider_location_visible")
    private boolean mIsProviderLocationVisible;

    @SerializedName("map_enabled")
    private boolean mIsMapEnabled;

    @SerializedName("milestone")
    private JobStatus.Milestone mMilestone;

    @NonNull
    public JobStatus.Milestone getMilestone() {
        return mMilestone;
    }

    public boolean getMapEnabled() {
        return mIsMapEnabled;
    }

    public boolean getProviderLocationVisible() {
        return mIsProviderLocationVisible;
    }

    // -- The pro's status on the way to and at the booking ------------------------------------------------------ //

    @SerializedName("active_status")
    private ActiveStatus mActiveStatus;

    /**
     * Same as {@link #getProviderLocationVisible()}: whether the pro's location is shown.
     */
    public boolean isProLocationEnabled() {
        return mIsProviderLocationVisible;
    }

    public ActiveStatus getActiveStatus() {
        return mActiveStatus;
    }

    /**
     * Where the pro is with the job: its code ("starts_soon", "on_my_way", "arrived", "completed", or one of the
     * late ones), the text that tells it and the pro's estimated time of arrival.
     */
    public static class ActiveStatus implements Serializable {

        /**
         * Compared against the server's "code". Any other code, such as the late ones, gets the
         * yellow dot.
         */
        public static final String STARTS_SOON = "starts_soon";
        public static final String ON_MY_WAY   = "on_my_way";
        public static final String ARRIVED     = "arrived";
        public static final String COMPLETED   = "completed";

        @SerializedName("code")
        private String mCode;

        @SerializedName("display_text")
        private String mDisplayText;

        /**
         * Boxed so that a missing or null "eta_minutes" stays null instead of reading as zero.
         */
        @SerializedName("eta_minutes")
        private Integer mEtaMinutes;

        @Nullable
        public String getCode() {
            return mCode;
        }

        @Nullable
        public String getDisplayText() {
            return mDisplayText;
        }

        /**
         * The minutes until the pro arrives, while on the way; null otherwise.
         */
        @Nullable
        public Integer getEtaMinutes() {
            return mEtaMinutes;
        }

        /**
         * The dot beside the status: green while all is well, yellow when the pro is late, grey once done.
         */
        @DrawableRes
        public int getDotDrawableRes(final boolean isFill) {
            // isFill picks the filled shape; false picks the outlined stroke of the same colour.
            if (COMPLETED.equals(mCode)) {
                return isFill ? R.drawable.circle_grey : R.drawable.circle_grey_stroke;
            }
            if (STARTS_SOON.equals(mCode) || ON_MY_WAY.equals(mCode) || ARRIVED.equals(mCode)) {
                return isFill ? R.drawable.circle_green : R.drawable.circle_green_stroke;
            }
            // Also reached when the code is null, since equals on a constant never matches null.
            return isFill ? R.drawable.circle_yellow : R.drawable.circle_yellow_stroke;
        }
    }
}
