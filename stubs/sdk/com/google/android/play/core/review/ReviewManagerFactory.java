/*
 * Stand-in for Google Play's in-app review (a host service, not rebuilt): the flow completes at once, as Play's
 * does whether or not it showed its sheet (Play decides, and never tells the app); each launch is written to the
 * log.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {

    private static final String TAG = "ReviewManager";

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(final Context context) {
        final String packageName = context.getPackageName();
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(final Activity activity, final ReviewInfo reviewInfo) {
                Log.i(TAG, "in-app review flow launched for " + packageName + " from "
                        + activity.getClass().getSimpleName());
                return Tasks.forResult(null);
            }
        };
    }
}
