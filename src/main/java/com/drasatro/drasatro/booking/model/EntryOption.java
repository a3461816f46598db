package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A way for the pro to get in, one of the options of {@link EntryMethodsInfo}; some ask the user for a text (such
 * as where the key is hidden).
 */
public class EntryOption implements Serializable {

    @SerializedName("machine_name")
    private String mMachineName;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("recommended")
    private boolean mRecommended;

    @SerializedName("input_hint")
    private String mInputHint;

    @SerializedName("input_required")
    private boolean mInputRequired;

    public EntryOption() {
    }

    public EntryOption(final String machineName, final String title) {
        mMachineName = machineName;
        mTitle = title;
    }

    public String getMachineName() {
        return mMachineName;
    }

    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public boolean isRecommended() {
        return mRecommended;
    }

    /**
     * The hint of the text the option asks for, or null when it asks for none.
     */
    @Nullable
    public String getInputHint() {
        return mInputHint;
    }

    public boolean hasInput() {
        return mInputHint != null;
    }

    /**
     * Whether the option's text must be given.
     */
    public boolean isInputRequired() {
        return mInputRequired;
    }
}
