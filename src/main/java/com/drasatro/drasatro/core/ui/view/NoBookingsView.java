/*
 * Switches one bound layout between two states: a regular container with a plain image, and a
 * recurrence container with the date and time of the earliest next booking among the recurring
 * bookings. init shows the regular state. bindForNoRecurringBookings switches to the recurrence
 * state only when some booking has a next date, and falls back otherwise. Each state sets both
 * containers and the image, so the two binds can be called in any order.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.databinding.NoBookingsViewBinding;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.List;
import java.util.TimeZone;

/**
 * What the upcoming bookings list shows when it is empty: the next booking that the user's plans
 * will bring, or, without plans, an invitation to book.
 */
public class NoBookingsView extends FrameLayout {

    private NoBookingsViewBinding mBinding;

    public NoBookingsView(final Context context) {
        super(context);
        init();
    }

    public NoBookingsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoBookingsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = NoBookingsViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Starts in the regular state so the view never shows an empty recurrence container.
        bindForNoBookingsAtAll();
    }

    /**
     * Shows the soonest next booking of the plans; without plans (or dates) the same as
     * {@link #bindForNoBookingsAtAll()}.
     */
    public void bindForNoRecurringBookings(@NonNull final List<RecurringBooking> recurringBookings) {
        // Keeps the booking with the earliest non-null next date. With next dates of day 5, none
        // and day 2, the loop takes day 5, skips the null, then takes day 2. The comparison is
        // strict, so on a tie the first booking stays. An empty list leaves next null.
        RecurringBooking next = null;
        for (final RecurringBooking recurringBooking : recurringBookings) {
            if (recurringBooking.getNextBookingDate() != null
                    && (next == null
                    || recurringBooking.getNextBookingDate().before(next.getNextBookingDate()))) {
                next = recurringBooking;
            }
        }
        if (next == null) {
            bindForNoBookingsAtAll();
            return;
        }
        // Date and time are formatted in the device's default time zone.
        final TimeZone timeZone = TimeZone.getDefault();
        mBinding.textDate.setText(DateTimeUtils.formatDate(next.getNextBookingDate(), "EEEE, MMM d", timeZone));
        final String time = DateTimeUtils.formatDate(next.getNextBookingDate(), "h:mm a", timeZone);
        // With no description only the time shows; otherwise the time and the description are
        // combined through a string resource.
        mBinding.textTime.setText(TextUtils.isEmpty(next.getDescription())
                                          ? time
                                          : getContext().getString(R.string.no_bookings_time_and_recurrence,
                                                                   time, next.getDescription()));
        mBinding.containerRecurrenceBooking.setVisibility(VISIBLE);
        mBinding.containerRegularBooking.setVisibility(GONE);
        mBinding.imageMain.setImageResource(R.drawable.img_clean_home);
    }

    public void bindForNoBookingsAtAll() {
        mBinding.containerRecurrenceBooking.setVisibility(GONE);
        mBinding.containerRegularBooking.setVisibility(VISIBLE);
        mBinding.imageMain.setImageResource(R.drawable.img_dirty_home);
    }
}
