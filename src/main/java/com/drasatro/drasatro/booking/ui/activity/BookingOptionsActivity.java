package com.drasatro.drasatro.booking.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * The booking flow's questions about a service, a page of them at a time.
 */
public class BookingOptionsActivity extends SingleFragmentActivity {

    /** The questions (an ArrayList of BookingOption). */
    public static final String EXTRA_OPTIONS = BookingFlowFragment.EXTRA_OPTIONS;
    /** The page of the questions shown. */
    public static final String EXTRA_PAGE    = BookingFlowFragment.EXTRA_PAGE;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingOptionsActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return BookingOptionsFragment.newInstance(getIntent().getExtras());
    }
}
