/*
 * A page of a pro's reviews read from JSON by Gson; any field whose key is absent is null,
 * including the review list itself.
 */
package com.drasatro.drasatro.proprofiles.reviews.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A page of a pro's reviews.
 */
public class ProReviews implements Serializable {

    @SerializedName("reviews")
    private List<Review> mReviews;

    @Nullable
    public List<Review> getReviews() {
        // Null rather than empty when the JSON has no reviews key.
        return mReviews;
    }

    public static class Review implements Serializable {

        /**
         * Parsed by the Gson instance's date format; it is null when the key is absent.
         */
        @SerializedName("date")
        private Date mDate;

        @SerializedName("reviewer_name")
        private String mReviewerName;

        /**
         * A boxed Float that is null when there is no rating; setRating in the review item treats
         * null as 0 stars.
         */
        @SerializedName("rating")
        private Float mRating;

        @SerializedName("body")
        private String mBodyText;

        public Date getDate() {
            return mDate;
        }

        @Nullable
        public String getReviewerName() {
            return mReviewerName;
        }

        public Float getRating() {
            return mRating;
        }

        @Nullable
        public String getBodyText() {
            return mBodyText;
        }
    }
}
