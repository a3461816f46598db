package com.drasatro.drasatro.ratingflow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the end of the rating flow offers: a referral to share with friends, by email or text.
 */
public class RatingFlowReferral implements Serializable {

    @SerializedName("subtitle")
    private String mSubtitle;
    @SerializedName("share_subject")
    private String mShareSubject;
    @SerializedName("share_text")
    private String mShareText;
    @SerializedName("share_url")
    private String mShareUrl;

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getShareSubject() {
        return mShareSubject;
    }

    public String getShareText() {
        return mShareText;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    /** The message shared: the text and its link. */
    public String getShareMessage() {
        if (mShareUrl == null) {
            return mShareText;
        }
        return mShareText == null ? mShareUrl : mShareText + " " + mShareUrl;
    }
}
