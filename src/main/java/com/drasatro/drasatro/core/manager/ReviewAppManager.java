package com.drasatro.drasatro.core.manager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides when to ask the user to rate the app.
 * <p>
 * The banner asks whether the user enjoys the app. A user who does is handed Google Play's in-app review, and is
 * not asked again; a user who doesn't is left alone for {@link #DECLINED_QUIET_DAYS} days. The answers are kept in
 * the default preferences.
 */
@Singleton
public class ReviewAppManager {

    static final String PREFS_KEY_REVIEWED_AT = "review_app_reviewed_at";
    static final String PREFS_KEY_DECLINED_AT = "review_app_declined_at";
    static final long   DECLINED_QUIET_DAYS   = 90;

    private final Context                   mContext;
    private final ConfigurationManager      mConfigurationManager;
    private final DefaultPreferencesManager mDefaultPreferencesManager;

    @Inject
    public ReviewAppManager(@NonNull final Context context, @NonNull final ConfigurationManager configurationManager,
            @NonNull final DefaultPreferencesManager defaultPreferencesManager) {
        mContext = context;
        mConfigurationManager = configurationManager;
        mDefaultPreferencesManager = defaultPreferencesManager;
    }

    /**
     * Whether to show the banner now: never after the user went on to review, and not in the quiet days after the
     * user said no.
     */
    public boolean shouldShowReviewAppBanner() {
        if (mDefaultPreferencesManager.getLong(PREFS_KEY_REVIEWED_AT, 0) > 0) {
            return false;
        }
        final long declinedAt = mDefaultPreferencesManager.getLong(PREFS_KEY_DECLINED_AT, 0);
        return declinedAt == 0
                || System.currentTimeMillis() - declinedAt >= TimeUnit.DAYS.toMillis(DECLINED_QUIET_DAYS);
    }

    /**
     * The user doesn't enjoy the app (or not enough to say so): the banner is quiet for a while.
     */
    public void onReviewDeclined() {
        mDefaultPreferencesManager.setLong(PREFS_KEY_DECLINED_AT, System.currentTimeMillis());
    }

    /**
     * The user enjoys the app: hands the user to Google Play's in-app review over the given activity. Play shows
     * its sheet or not as it sees fit and tells the app only that the flow is over; either way the user is not
     * asked again. The callback runs when the flow is over (or could not start).
     */
    public void launchReview(@NonNull final Activity activity, @Nullable final Runnable onDone) {
        mDefaultPreferencesManager.setLong(PREFS_KEY_REVIEWED_AT, System.currentTimeMillis());
        final ReviewManager reviewManager = ReviewManagerFactory.create(mContext);
        reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (!request.isSuccessful() || activity.isFinishing()) {
                done(onDone);
                return;
            }
            final ReviewInfo reviewInfo = request.getResult();
            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(flow -> done(onDone));
        });
    }

    private static void done(@Nullable final Runnable onDone) {
        if (onDone != null) {
            onDone.run();
        }
    }
}
