package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.JobStatus;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.ReportIssueFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * Help with a booking: its progress, and the links to report an issue, reschedule or cancel it. Started with the
 * booking, and with its progress when the caller has it (otherwise it is loaded).
 */
public final class ReportIssueActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @Nullable final JobStatus jobStatus) {
        final Intent intent = new Intent(context, ReportIssueActivity.class);
        intent.putExtra(BundleKeys.BOOKING, booking);
        intent.putExtra(BundleKeys.PRO_JOB_STATUS, jobStatus);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        final Booking booking = getIntent().getParcelableExtra(BundleKeys.BOOKING);
        final JobStatus jobStatus = (JobStatus) getIntent().getSerializableExtra(BundleKeys.PRO_JOB_STATUS);
        return ReportIssueFragment.newInstance(booking, jobStatus);
    }
}
