package com.drasatro.drasatro.proprofiles.reviews.model;

import com.google.gson.annotations.SerializedName;

/**
 * The request for a page of a pro's reviews.
 */
public class ProReviewsRequest {

    /** How many reviews a page holds. */
    public static final int PAGE_SIZE = 10;

    @SerializedName("page")
    private int mPage;

    @SerializedName("per_page")
    private int mPerPage;

    /**
     * The page of the given number, counted from 1.
     */
    public ProReviewsRequest(final int page) {
        mPage = page;
        mPerPage = PAGE_SIZE;
    }

    public int getPage() {
        return mPage;
    }

    public int getPerPage() {
        return mPerPage;
    }
}
