/*
 * Picks the frequency screen from the booking manager's current quote. A quote with a commitment
 * gets the subscription plan fragment; any other quote, or no quote at all, gets the recurrence
 * fragment. Both fragments receive the launching intent's extras unchanged.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.ui.fragment.BookingRecurrenceFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingSubscriptionFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

import javax.inject.Inject;

/**
 * The booking flow's frequency step: how often the pro comes, or, for a service booked as a subscription, its
 * plan.
 */
public class BookingRecurrenceActivity extends SingleFragmentActivity {

    @Inject
    BookingManager mBookingManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingRecurrenceActivity(this);
        // Injection runs first so mBookingManager is already set if the base onCreate builds the
        // fragment through createFragment.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        final BookingQuote quote = mBookingManager.getCurrentQuote();
        if (quote != null && quote.hasCommitment()) {
            return BookingSubscriptionFragment.newInstance(getIntent().getExtras());
        }
        return BookingRecurrenceFragment.newInstance(getIntent().getExtras());
    }
}
