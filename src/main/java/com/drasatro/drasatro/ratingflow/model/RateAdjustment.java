/*
 * Serializable rate adjustment read by Gson from the JSON keys amount, display_amount and type; it
 * only has getters, so its values come from deserialization.
 */
package com.drasatro.drasatro.ratingflow.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RateAdjustment implements Serializable {
    @SerializedName("amount")
    private long mAmount;
    @SerializedName("display_amount")
    @NonNull
    private String mDisplayAmount;
    @SerializedName("type")
    @NonNull
    private String mType;

    public long getAmount() {
        return mAmount;
    }

    @NonNull
    public String getDisplayAmount() {
        return mDisplayAmount;
    }

    @NonNull
    public String getType() {
        return mType;
    }
}
