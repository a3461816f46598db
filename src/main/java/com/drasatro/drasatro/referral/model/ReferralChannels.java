package com.drasatro.drasatro.referral.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The referral's text for each channel it can be shared through ("sms", "email", "gmail", "facebook", ...).
 */
public class ReferralChannels implements Serializable {

    @SerializedName("channels")
    private HashMap<String, ReferralInfo> mReferralInfos;

    @Nullable
    public ReferralInfo getReferralInfo(@NonNull final String channelName) {
        return mReferralInfos == null ? null : mReferralInfos.get(channelName);
    }
}
