/*
 * Picks the first screen once the configuration request is answered, whether with success or with
 * an error. onStart registers on the event bus and posts the request, and either answer calls
 * route. route acts once per instance: a blocked app goes to BlockingActivity, a signed-in user to
 * the bottom-nav home, and anyone else to onboarding. The launch extras are forwarded to home or
 * onboarding, the rating flow may open above home, and the splash then finishes. onStop
 * unregisters, so a later onStart asks again.
 */
package com.drasatro.drasatro.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.configuration.event.ConfigurationEvent;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.onboarding.OnboardActivity;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The app's launcher: loads the backend's configuration, then sends a signed-in user home and anyone else to
 * onboarding; while this app version is blocked (AppBlockManager's last answer), to BlockingActivity only.
 */
public class SplashActivity extends BaseActivity {

    @Inject
    SecurePreferencesManager mSecurePreferencesManager;
    @Inject
    UserManager              userManager;
    @Inject
    UserDataManager          mUserDataManager;

    private boolean mRouted;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectSplashActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering comes before posting the request, so an answer delivered during the post is
        // not missed.
        mBus.register(this);
        mBus.post(new ConfigurationEvent.RequestConfiguration());
    }

    @Override
    protected void onStop() {
        // After unregistering, an answer that arrives while the activity is stopped reaches
        // neither subscriber; the next onStart posts a new request.
        mBus.unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onReceiveConfigurationSuccess(final ConfigurationEvent.ReceiveConfigurationSuccess event) {
        route();
    }

    @Subscribe
    public void onReceiveConfigurationError(final ConfigurationEvent.ReceiveConfigurationError event) {
        // the last configuration received, kept by ConfigurationManager, holds
        route();
    }

    private void route() {
        // Both subscribers call route, and onStart can run more than once. mRouted keeps a later
        // answer from starting a second screen, and a finishing activity starts nothing.
        if (mRouted || isFinishing()) {
            return;
        }
        mRouted = true;
        // The block check comes before everything else, and the launch extras are not passed on to
        // BlockingActivity.
        if (((BaseApplication) getApplication()).getAppBlockManager().isAppBlocked()) {
            startActivity(new Intent(this, BlockingActivity.class));
            finish();
            return;
        }
        final Intent intent = userManager.isUserLoggedIn()
                ? BottomNavActivity.newIntent(this, null)
                : new Intent(this, OnboardActivity.class);
        // Extras from the launch intent are copied onto the next screen's intent, so that screen
        // receives what the app was opened with.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // The rating flow needs a signed-in user, a booking id and a pro name in the extras. It is
        // started after home, so it opens above it.
        if (userManager.isUserLoggedIn() && getIntent().getStringExtra(BundleKeys.BOOKING_ID) != null
                && getIntent().hasExtra(BundleKeys.BOOKING_RATE_PRO_NAME)) {
            // the rate_pro_modal push: the rating flow opens over home
            startActivity(RatingFlowActivity.newIntent(this, getIntent().getStringExtra(BundleKeys.BOOKING_ID),
                    getIntent().getStringExtra(BundleKeys.BOOKING_RATE_PRO_NAME)));
        }
        // Finishing removes the splash, so back does not return to it.
        finish();
    }
}
