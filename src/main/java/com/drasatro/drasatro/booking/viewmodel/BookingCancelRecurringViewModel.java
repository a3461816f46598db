/*
 * Turns a list of recurring bookings into one "option" BookingOption for choosing which to cancel,
 * then maps the chosen option index back to its booking. The list is kept by reference and its
 * order sets the indices, so buildOption and getBooking read the same list and the same positions.
 */
package com.drasatro.drasatro.booking.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.List;

public class BookingCancelRecurringViewModel {

    private final List<RecurringBooking> mRecurringBookingList;

    /**
     * The constructor is private, so instances come only from create.
     */
    private BookingCancelRecurringViewModel(@NonNull final List<RecurringBooking> recurringBookingList) {
        mRecurringBookingList = recurringBookingList;
    }

    public BookingOption buildOption(final Context context) {
        final BookingOption bookingOption = new BookingOption();
        bookingOption.setType("option");
        final int size = mRecurringBookingList.size();
        // Both arrays are sized to the list, so index i of names, subtitles and the list all refer
        // to the same booking.
        final String[] recurringBookingNames = new String[size];
        final String[] recurringBookingNextDates = new String[size];

        for (int i = 0; i < size; ++i) {
            final RecurringBooking recurringBooking = mRecurringBookingList.get(i);
            recurringBookingNames[i] = recurringBooking.getDescription();
            // The subtitle is the next booking date, formatted with the short day-month-at-time
            // formatter and inserted into a localized string resource.
            recurringBookingNextDates[i] = context
                    .getString(R.string.cancel_recurring_booking_option_entry_subtitle_formatted,
                            DateTimeUtils.SHORT_DAY_MONTH_DATE_AT_TIME_FORMATTER
                                    .format(recurringBooking.getNextBookingDate()));
        }

        bookingOption.setOptions(recurringBookingNames);
        bookingOption.setOptionsSubtitles(recurringBookingNextDates);
        return bookingOption;
    }

    public static BookingCancelRecurringViewModel create(
            @NonNull final List<RecurringBooking> recurringBookingList) {
        return new BookingCancelRecurringViewModel(recurringBookingList);
    }

    /**
     * optionIndex must be between 0 and size minus 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public RecurringBooking getBooking(final int optionIndex) {
        return mRecurringBookingList.get(optionIndex);
    }
}
