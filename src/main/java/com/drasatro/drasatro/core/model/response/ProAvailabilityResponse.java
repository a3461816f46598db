/*
 * Holds a pro's availability as Gson parses it from JSON: a timezone, an interval length in
 * seconds, and a list of days, each with a date and its time intervals. Callers read the days
 * through getAvailableDays, which never returns null, while a single day's interval list may be
 * null.
 */
package com.drasatro.drasatro.core.model.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.model.ProTimeInterval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A pro's availability: for each day, the intervals in which the pro can be booked, in steps of
 * {@link #getIntervalSeconds()}.
 */
public class ProAvailabilityResponse implements Serializable {

    @SerializedName("timezone")
    private String mTimezone;

    @SerializedName("interval_seconds")
    private long mIntervalSeconds;

    @SerializedName("available_days")
    private List<AvailableDay> mAvailableDays;

    public String getTimezone() {
        return mTimezone;
    }

    public long getIntervalSeconds() {
        return mIntervalSeconds;
    }

    @NonNull
    public List<AvailableDay> getAvailableDays() {
        // When the JSON has no available_days, Gson leaves the field null, and a fresh empty list
        // is returned instead, so adding to that list does not change this response.
        return mAvailableDays == null ? new ArrayList<AvailableDay>() : mAvailableDays;
    }

    public static class AvailableDay implements Serializable {

        @SerializedName("date")
        private String mDate;

        @SerializedName("time_intervals")
        private List<ProTimeInterval> mTimeIntervals;

        /**
         * The day, as yyyy-MM-dd.
         */
        public String getDate() {
            return mDate;
        }

        @Nullable
        public List<ProTimeInterval> getTimeIntervals() {
            // There is no empty-list fallback here, unlike getAvailableDays, so callers must check
            // for null.
            return mTimeIntervals;
        }
    }
}
