/*
 * Stand-in for Google Play's in-app review: the handle of one review flow, from requestReviewFlow().
 */
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
