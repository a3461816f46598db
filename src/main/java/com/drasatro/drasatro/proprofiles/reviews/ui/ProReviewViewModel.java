/*
 * Wraps one ProReviews.Review for display. It passes the rating, reviewer name and body text
 * straight through and formats the review's date as month and year.
 */
package com.drasatro.drasatro.proprofiles.reviews.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.drasatro.drasatro.proprofiles.reviews.model.ProReviews;

class ProReviewViewModel {

    private final ProReviews.Review mProviderReview;

    ProReviewViewModel(@NonNull final ProReviews.Review providerReview) {
        mProviderReview = providerReview;
    }

    /**
     * The output depends entirely on the shared MONTH_YEAR_FORMATTER, so changing that formatter
     * changes every review date shown.
     */
    @NonNull String getFormattedDate() {
        return DateTimeUtils.MONTH_YEAR_FORMATTER.format(mProviderReview.getDate());
    }

    @Nullable
    public String getReviewerName() {
        return mProviderReview.getReviewerName();
    }

    @NonNull ProReviews.Review getReview() {
        return mProviderReview;
    }

    @NonNull
    public Float getRating() {
        return mProviderReview.getRating();
    }

    @Nullable String getBodyText() {
        return mProviderReview.getBodyText();
    }
}
