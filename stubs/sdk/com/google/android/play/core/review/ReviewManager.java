/*
 * Stand-in for Google Play's in-app review (a host service: the review sheet is Play's, shown over the app): the
 * manager the app asks for the review flow and launches it with.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {

    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
