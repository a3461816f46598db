package com.drasatro.drasatro.proteam.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The kinds of service a pro team is kept for.
 */
public enum ProTeamCategoryType {
    @SerializedName("cleaning")
    CLEANING("cleaning"),
    @SerializedName("handymen")
    HANDYMEN("handymen");

    private final String mValue;

    ProTeamCategoryType(final String value) {
        mValue = value;
    }

    /**
     * The category's name as the server knows it.
     */
    @NonNull
    @Override
    public String toString() {
        return mValue;
    }
}
