package com.drasatro.drasatro.proprofiles.reviews.model;

/**
 * The request for a page of a pro's reviews.
 */
public class ProReviewsRequest {
}
