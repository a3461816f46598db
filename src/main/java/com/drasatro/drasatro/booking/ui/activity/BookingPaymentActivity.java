package com.drasatro.drasatro.booking.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.BookingPaymentFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * The booking flow's payment step: the bill, the card to pay with, a promo code, and the booking request.
 */
public class BookingPaymentActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingPaymentActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return BookingPaymentFragment.newInstance(getIntent().getExtras());
    }
}
