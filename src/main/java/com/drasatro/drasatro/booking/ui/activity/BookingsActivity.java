/*
 * Shows the upcoming and past bookings fragment in a single frame layout, which onCreate sets up
 * by hand.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;

import javax.inject.Inject;

/**
 * The user's bookings, upcoming and past, on a screen of their own (as in the bookings tab of home).
 */
public class BookingsActivity extends BaseActivity {

    @Inject
    ConfigurationManager mConfigurationManager;

    @NonNull
    public static Intent newIntent(@NonNull final Context context) {
        return new Intent(context, BookingsActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingsActivity(this);
        // Dependencies are injected before the base onCreate, and the layout must be set before
        // the container is looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_framelayout);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After a configuration change the fragment manager restores the fragment into the
        // container, so a new one is added only on first creation; adding one unconditionally
        // would stack a second copy.
        if (fragment == null) {
            fragment = UpcomingAndPastBookingsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
