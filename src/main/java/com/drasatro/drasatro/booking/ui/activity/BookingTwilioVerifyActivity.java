/*
 * Launches the phone-code step of checkout, carrying the phone number, the funnel type and any
 * earlier booking progress as intent extras. newIntent merges the progress bundle first and writes
 * the two named extras after it. createFragment hands all the extras, or an empty bundle, to the
 * fragment.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.BookingTwilioVerifyFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.logger.handylogger.model.booking.BookingFunnelLog;

/**
 * Checkout's phone check: a code sent to the booking's phone, entered to request the booking.
 */
public class BookingTwilioVerifyActivity extends SingleFragmentActivity {

    /** The phone number the code is sent to. */
    public static final String EXTRA_PHONE_NUMBER = "com.handy.handy.EXTRA_PHONE_NUMBER";
    /** The way the user entered the booking funnel (BookingFunnelLog.FunnelType). */
    public static final String EXTRA_FUNNEL_TYPE  = "funnel_type";

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final String phoneNumber,
            @Nullable final BookingFunnelLog.FunnelType funnelType, @Nullable final Bundle progress) {
        final Intent intent = new Intent(context, BookingTwilioVerifyActivity.class);
        // Progress goes in first so the phone number and funnel type written next replace any
        // values under the same keys in it.
        if (progress != null) {
            intent.putExtras(progress);
        }
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(EXTRA_FUNNEL_TYPE, funnelType);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingTwilioVerifyActivity(this);
        // Injection comes before the base onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        final Bundle extras = getIntent().getExtras();
        // A null from getExtras becomes an empty Bundle, so the fragment always receives one.
        return BookingTwilioVerifyFragment.newInstance(extras == null ? new Bundle() : extras);
    }
}
