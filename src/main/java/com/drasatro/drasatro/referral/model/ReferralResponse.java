/*
 * Holds the referral offer that Gson reads from the "referrals" key of the server's answer; the
 * getter is null when that key is absent or null.
 */
package com.drasatro.drasatro.referral.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer with the user's referral offer.
 */
public class ReferralResponse implements Serializable {

    @SerializedName("referrals")
    private ReferralDescriptor mReferralDescriptor;

    @Nullable
    public ReferralDescriptor getReferralDescriptor() {
        return mReferralDescriptor;
    }
}
