package com.drasatro.drasatro.booking.rating;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One thing a user can say went wrong with a service (e.g. "Quality", "Timeliness"), with the options to pick
 * from: several of a grid, or one of a list.
 */
public class RateImprovementReason implements Serializable {

    public static final String TYPE_GRID = "grid";
    public static final String TYPE_RADIO = "radio";

    @SerializedName("key")
    private String mKey;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private String mType;
    @SerializedName("options")
    private List<Option> mOptions;

    public RateImprovementReason() {
    }

    public RateImprovementReason(final String key, final String title, final String type,
            final List<Option> options) {
        mKey = key;
        mTitle = title;
        mType = type;
        mOptions = options;
    }

    public String getKey() {
        return mKey;
    }

    public String getTitle() {
        return mTitle;
    }

    /** {@link #TYPE_GRID} (pick any) or {@link #TYPE_RADIO} (pick one). */
    public String getType() {
        return mType == null ? TYPE_GRID : mType;
    }

    public boolean isSingleChoice() {
        return TYPE_RADIO.equals(mType);
    }

    @NonNull
    public List<Option> getOptions() {
        return mOptions == null ? new ArrayList<Option>() : mOptions;
    }

    public static class Option implements Serializable {

        @SerializedName("key")
        private String mKey;
        @SerializedName("display")
        private String mDisplay;

        public Option() {
        }

        public Option(final String key, final String display) {
            mKey = key;
            mDisplay = display;
        }

        public String getKey() {
            return mKey;
        }

        public String getDisplay() {
            return mDisplay;
        }
    }
}
