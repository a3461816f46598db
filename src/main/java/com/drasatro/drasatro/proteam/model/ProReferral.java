package com.drasatro.drasatro.proteam.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.referral.model.ReferralInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A pro's referral: the link that books the pro, and what the referral says on each channel it can be shared
 * through ("email", "sms", ...).
 */
public class ProReferral implements Serializable {

    @SerializedName("provider_id")
    private String mProviderId;
    @SerializedName("referral_url")
    private String mReferralUrl;
    @SerializedName("channels")
    private HashMap<String, ReferralInfo> mChannels;

    @Nullable
    public String getProviderId() {
        return mProviderId;
    }

    @Nullable
    public String getReferralUrl() {
        return mReferralUrl;
    }

    @Nullable
    public ReferralInfo getReferralInfo(@NonNull final String channelName) {
        return mChannels == null ? null : mChannels.get(channelName);
    }
}
