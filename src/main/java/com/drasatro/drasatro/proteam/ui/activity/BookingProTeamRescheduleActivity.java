package com.drasatro.drasatro.proteam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment;

/**
 * Choose a pro of the pro team to move a booking to (the "I want to choose" option of rescheduling). Gives back
 * 102 with "reschedule_new_date" once the booking moved.
 */
public class BookingProTeamRescheduleActivity extends SingleFragmentActivity {

    public static final String EXTRA_BOOKING = "booking";
    public static final String EXTRA_PRO_TEAM = "pro_team";
    public static final String EXTRA_SOURCE = "page_source";
    public static final String EXTRA_INCLUDE_RECENT_PROS = "include_recent_pros";
    public static final String EXTRA_RESCHEDULE_OPTIONS = "BOOKING_RESCHEDULE_OPTIONS";

    /**
     * @param proTeam the user's pro team if known; loaded otherwise
     * @param includeRecentPros whether the pros the user had but didn't add to the team are offered too
     */
    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @Nullable final ProTeam proTeam,
            @NonNull final String source,
            final boolean includeRecentPros,
            @NonNull final BookingRescheduleOptions rescheduleOptions
    ) {
        return new Intent(context, BookingProTeamRescheduleActivity.class)
                .putExtra(EXTRA_BOOKING, booking)
                .putExtra(EXTRA_PRO_TEAM, proTeam)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_INCLUDE_RECENT_PROS, includeRecentPros)
                .putExtra(EXTRA_RESCHEDULE_OPTIONS, rescheduleOptions);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingProTeamRescheduleActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return BookingProTeamRescheduleFragment.newInstance(getIntent().getExtras());
    }
}
