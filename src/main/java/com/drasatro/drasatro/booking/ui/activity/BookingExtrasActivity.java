/*
 * Hosts BookingExtrasFragment and hands it this activity's intent extras unchanged.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * The booking flow's extras step.
 */
public class BookingExtrasActivity extends SingleFragmentActivity {

    /**
     * Injection runs before super.onCreate so that injected members are set before the base
     * activity's own creation code runs.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingExtrasActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return BookingExtrasFragment.newInstance(getIntent().getExtras());
    }
}
