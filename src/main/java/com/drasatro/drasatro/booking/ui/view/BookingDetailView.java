/*
 * Shows a booking's header: the service name in the nav bar, the date and time range formatted in
 * the booking's own time zone, the recurrence text, the booking number, and the add-to-calendar
 * image when it applies. updateDisplay stores the booking so that addToCalendarClicked can later
 * build a calendar insert intent from it. Before any call to updateDisplay, that method does
 * nothing. The back button asks the hosting activity to go back, but only when the view's context
 * is an Activity.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.Date;
import java.util.TimeZone;

/**
 * The booking's details: the navigation bar with the service's name, the date and time (in the booking's time
 * zone) with the way the booking repeats, the booking's number, the sections' container and the report issue
 * button.
 */
public class BookingDetailView extends LinearLayout {

    static final String DATE_PATTERN = "EEEE, MMMM d";
    static final String TIME_PATTERN = "h:mm a";

    TextView    dateText;
    TextView    timeText;
    TextView    freqText;
    View        freqLayout;
    TextView    bookingText;
    TextView    navText;
    ImageView   mAddToCalendarImage;
    Button      mReportIssueButton;
    ImageButton backButton;

    @Nullable
    private Booking mBooking;

    public BookingDetailView(final Context context) {
        super(context);
    }

    public BookingDetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingDetailView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // When the context is not an Activity itself, for example a wrapping context, a click on
        // the back button does nothing.
        backButton.setOnClickListener(view -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void updateDisplay(@NonNull final Booking booking) {
        // Kept for addToCalendarClicked, which reads the booking only when the user taps.
        mBooking = booking;
        navText.setText(booking.getServiceName());
        final TimeZone timeZone = DateTimeUtils.getTimeZone(booking.getTimezone());
        final Date start = booking.getStartDate();
        // Without a start date, the date and time texts keep whatever they showed before.
        if (start != null) {
            dateText.setText(DateTimeUtils.formatDate(start, DATE_PATTERN, timeZone));
            final Date end = booking.getEndDate();
            final String startTime = DateTimeUtils.formatDate(start, TIME_PATTERN, timeZone);
            // A missing end, or an end equal to the start, shows only the start time. Otherwise
            // both formatted times fill the booking_details_time_range string.
            timeText.setText(end == null || end.equals(start)
                             ? startTime
                             : getResources().getString(R.string.booking_details_time_range, startTime,
                                     DateTimeUtils.formatDate(end, TIME_PATTERN, timeZone)));
        }
        // The frequency row needs both a recurring booking and a non-empty recurrence text; if
        // either is missing, the row is hidden.
        if (booking.isRecurring() && !TextUtils.isEmpty(booking.getRecurringInfo())) {
            freqLayout.setVisibility(VISIBLE);
            freqText.setText(booking.getRecurringInfo());
        } else {
            freqLayout.setVisibility(GONE);
        }
        bookingText.setText(getResources().getString(R.string.booking_details_booking_number, booking.getId()));
        // Hidden for past bookings and for bookings without a start, which matches the early
        // return in addToCalendarClicked.
        mAddToCalendarImage.setVisibility(booking.isPast() || start == null ? GONE : VISIBLE);
    }

    /**
     * Offers the booking to the calendar app, as an event from its start to its end at its address.
     */
    void addToCalendarClicked() {
        // Returns early before updateDisplay has run, and for bookings without a start, because
        // the event's begin time comes from the start.
        if (mBooking == null || mBooking.getStartDate() == null) {
            return;
        }
        final Date end = mBooking.getEndDate();
        // With no end date, the event ends at its start, which gives a zero-length event. A null
        // address leaves the location extra null.
        final Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mBooking.getStartDate().getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
                        end == null ? mBooking.getStartDate().getTime() : end.getTime())
                .putExtra(CalendarContract.Events.TITLE, mBooking.getServiceName())
                .putExtra(CalendarContract.Events.EVENT_LOCATION,
                        mBooking.getAddress() == null ? null : mBooking.getAddress().toString());
        // When no app handles the insert intent, startActivity throws ActivityNotFoundException,
        // and a short toast is shown instead.
        try {
            getContext().startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.booking_details_no_calendar, Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    public Button getReportIssueButton() {
        return mReportIssueButton;
    }

    @NonNull
    public TextView getNavText() {
        return navText;
    }

    @NonNull
    public TextView getDateText() {
        return dateText;
    }

    @NonNull
    public TextView getTimeText() {
        return timeText;
    }
}
