/*
 * Serializable rate adjustment request mapped by Gson, holding the inherited error-response
 * fields, the nested RateAdjustment, ids, creation time, provider note and a raw status string.
 * getStatus turns that string into a Status value on its first call and caches it. The adjustment
 * is the only field with a setter.
 */
package com.drasatro.drasatro.ratingflow.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.model.response.HandyErrorResponseModel;

import java.io.Serializable;
import java.util.Date;

public class RateAdjustmentRequest extends HandyErrorResponseModel implements Serializable {
    @SerializedName("adjustment")
    @NonNull
    private RateAdjustment mRateAdjustment;
    @SerializedName("id")
    private long mId;
    @SerializedName("created_at")
    @NonNull
    private Date mCreatedAt;
    @SerializedName("provider_id")
    private long mProviderId;
    @SerializedName("client_id")
    private long mClientId;
    @SerializedName("status")
    @NonNull
    private String mStatusString;
    /**
     * Holds the parsed status; stays null until getStatus fills it.
     */
    private Status mStatus;
    @SerializedName("provider_note")
    @NonNull
    private String mProviderNote;

    @NonNull
    public Status getStatus() {
        // Parsing happens only on the first call, and later calls reuse the cached value.
        if (mStatus == null) {
            mStatus = Status.fromString(mStatusString);
        }
        return mStatus;
    }

    public long getClientId() {
        return mClientId;
    }

    public long getId() {
        return mId;
    }

    @NonNull
    public String getProviderNote() {
        return mProviderNote;
    }

    @NonNull
    public RateAdjustment getRateAdjustment() {
        return mRateAdjustment;
    }

    public void setRateAdjustment(final RateAdjustment rateAdjustment) {
        mRateAdjustment = rateAdjustment;
    }

    public enum Status {
        Pending("pending"),
        Accepted("accepted"),
        Rejected("rejected");

        private String mStatus;

        Status(final String status) {
            mStatus = status;
        }

        @NonNull
        public static Status fromString(final String type) {
            for (Status status : values()) {
                if (status.getValue()
                          .equalsIgnoreCase(type)) {
                    return status;
                }
            }
            // Any value that matches none of the constants, including null, falls back to Pending.
            return Pending;
        }

        public String getValue() {
            return mStatus;
        }
    }
}
