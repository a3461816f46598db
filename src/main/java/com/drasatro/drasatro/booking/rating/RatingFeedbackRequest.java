/*
 * Accumulates answers through setReasonOptions and setReview; isEmpty tells whether anything was
 * given at all.
 */
package com.drasatro.drasatro.booking.rating;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a user says after rating: the options picked for each improvement reason, and a written review.
 */
public class RatingFeedbackRequest implements Serializable {

    @SerializedName("improvement_reasons")
    private final LinkedHashMap<String, ArrayList<String>> mImprovementReasons = new LinkedHashMap<>();
    @SerializedName("review")
    private String mReview;

    public void setReasonOptions(@NonNull final String reasonKey, @NonNull final List<String> optionKeys) {
        // An empty pick drops the reason instead of storing an empty list.
        if (optionKeys.isEmpty()) {
            mImprovementReasons.remove(reasonKey);
        }
        else {
            // Copied, so later changes to the caller's list do not reach this request.
            mImprovementReasons.put(reasonKey, new ArrayList<>(optionKeys));
        }
    }

    @NonNull
    public Map<String, ArrayList<String>> getImprovementReasons() {
        return mImprovementReasons;
    }

    public void setReview(@Nullable final String review) {
        // Trims the text; null or blank leaves no review.
        mReview = review == null || review.trim().isEmpty() ? null : review.trim();
    }

    @Nullable
    public String getReview() {
        return mReview;
    }

    public boolean isEmpty() {
        return mImprovementReasons.isEmpty() && mReview == null;
    }
}
