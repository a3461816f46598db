package com.drasatro.drasatro.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stretch of time in which a pro is available, from a start to an end time of day.
 */
public class ProTimeInterval implements Serializable {

    @SerializedName("start_time")
    private String mStartTime;

    @SerializedName("end_time")
    private String mEndTime;

    @SerializedName("instant_book")
    private boolean mIsInstantBook;

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public boolean isInstantBook() {
        return mIsInstantBook;
    }
}
