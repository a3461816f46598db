/*
 * Opens the recurring plan cancellation screen; newIntent needs no extras, and createFragment
 * builds the selection fragment with no arguments.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.CancelRecurringBookingSelectionFragment;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * Cancels one of the user's recurring plans. Finishes with
 * {@link com.drasatro.drasatro.core.constant.ActivityResult#BOOKING_CANCELED} once a plan is cancelled.
 */
public final class CancelRecurringBookingActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(@NonNull final Context context) {
        return new Intent(context, CancelRecurringBookingActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        // The fragment takes no arguments, so the screen starts in the same state however it was
        // launched.
        return CancelRecurringBookingSelectionFragment.newInstance();
    }
}
