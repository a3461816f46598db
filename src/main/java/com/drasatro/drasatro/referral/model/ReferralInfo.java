package com.drasatro.drasatro.referral.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a referral shared through one channel says: the subject, the message, and the text for social apps.
 */
public class ReferralInfo implements Serializable {

    @SerializedName("subject")
    private String mSubject;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("social_text")
    private String mSocialText;

    @Nullable
    public String getSubject() {
        return mSubject;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public String getSocialText() {
        return mSocialText;
    }
}
