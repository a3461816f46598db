/*
 * Lets the user pick a start time in the booking flow, shows the picker in the booking's time zone
 * and, on next, either moves an existing booking or asks for a quote. The time zone comes from the
 * booking passed in the arguments when rescheduling, or else from the request's time zone value in
 * bookingManager. The picker, the zone notice and the conversion back to a Date all use that one
 * zone. The picker starts from a start chosen earlier if it is still ahead, or else tomorrow at
 * ten.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentBookingDateBinding;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import java.util.Date;
import java.util.TimeZone;

/**
 * The booking flow's date and time step: the time the pro comes, in the time zone of the service's bookings; its
 * next button asks for the quote.
 */
public class BookingDateFragment extends BookingFlowFragment {

    /** The hour offered first: tomorrow at ten. */
    private static final LocalTime DEFAULT_TIME = LocalTime.of(10, 0);

    private FragmentBookingDateBinding mBinding;

    @NonNull
    public static BookingDateFragment newInstance(@Nullable final Bundle args) {
        final BookingDateFragment fragment = new BookingDateFragment();
        // new Bundle(args) copies the caller's bundle, so later changes to it do not reach this
        // fragment; a null gives an empty bundle, so requireArguments has something to return.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingDateFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base class's view is used as the parent, and the binding inflates into it with
        // attach set to true, so the same root view is returned.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentBookingDateBinding.inflate(inflater, view, true);
        setupToolbar(mToolbar, getString(R.string.booking_date_title));

        // The default header is set first, and a non-empty reschedule notice from the arguments
        // replaces it.
        mBinding.bookingDateRescheduleText.setText(R.string.booking_date_header);
        final String rescheduleNotice = requireArguments().getString(BundleKeys.RESCHEDULE_NOTICE);
        if (!TextUtils.isEmpty(rescheduleNotice)) {
            mBinding.bookingDateRescheduleText.setText(rescheduleNotice);
        }
        // The zone is named in its long, non-daylight form, for example "Eastern Standard Time".
        mBinding.noticeText.setText(getString(R.string.booking_date_time_zone_notice,
                getBookingTimeZone().getDisplayName(false, TimeZone.LONG)));
        mBinding.bookingDateTimePicker.setSelectedDateTime(initialDateTime());
        mBinding.nextButton.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    /**
     * The time chosen before in this booking, else tomorrow at ten.
     */
    @NonNull
    private LocalDateTime initialDateTime() {
        final String chosen = bookingManager.getRequestValue(BookingManager.REQUEST_DATE_START);
        if (chosen != null) {
            // The request value is a bare date string; the added quotes make it a JSON string
            // literal that DataManager.GSON can parse as a Date.
            final Date date = DataManager.GSON.fromJson('"' + chosen + '"', Date.class);
            final LocalDateTime dateTime = DateTimeUtils.toLocalDateTime(date, getBookingTimeZone());
            // A stored start that is not after now is dropped in favour of the default.
            if (dateTime.isAfter(LocalDateTime.now())) {
                return dateTime;
            }
        }
        // On the 5th, for example, the picker starts on the 6th at 10:00.
        return LocalDateTime.of(LocalDate.now().plusDays(1), DEFAULT_TIME);
    }

    /**
     * The booking this step moves to another time, or null in the booking flow.
     */
    @Nullable
    private Booking getRescheduleBooking() {
        return requireArguments().getParcelable(BundleKeys.RESCHEDULE_BOOKING);
    }

    @NonNull
    private TimeZone getBookingTimeZone() {
        final Booking booking = getRescheduleBooking();
        if (booking != null) {
            // A reschedule uses the booking's own zone, so the wall-clock time chosen means the
            // same local time at the booking.
            return DateTimeUtils.getTimeZone(booking.getTimezone());
        }
        return DateTimeUtils.getTimeZone(bookingManager.getRequestValue(BookingManager.REQUEST_TIME_ZONE));
    }

    /**
     * The start chosen, as a point in time.
     */
    @NonNull
    Date getSelectedDate() {
        // The picker's wall-clock time is read in the booking's zone; 10:00 in a zone five hours
        // behind UTC gives the instant 15:00 UTC.
        return DateTimeUtils.toDate(mBinding.bookingDateTimePicker.getSelectedDateTime(), getBookingTimeZone());
    }

    void onNextButtonClicked() {
        final Date start = getSelectedDate();
        // A start equal to the current instant is rejected too, since only starts strictly after
        // now pass.
        if (!start.after(new Date())) {
            showToast(getString(R.string.booking_date_in_past));
            return;
        }
        final Booking booking = getRescheduleBooking();
        if (booking != null) {
            reschedule(booking, start);
            return;
        }
        requestQuote(start);
    }

    private void reschedule(@NonNull final Booking booking, @NonNull final Date start) {
        showProgressSpinner(true);
        // The provider id and the reschedule source come straight from the arguments and may be
        // null.
        bookingManager.rescheduleBooking(booking.getId(), start, false,
                requireArguments().getString(BundleKeys.PROVIDER_ID),
                requireArguments().getString(BundleKeys.RESCHEDULE_SOURCE),
                new FragmentSafeCallback<Pair<String, BookingQuote>>(this) {
                    @Override
                    public void onCallbackSuccess(final Pair<String, BookingQuote> result) {
                        removeProgressSpinner();
                        // The pair's first item is a message, shown only when it is non-null.
                        if (result.first != null) {
                            showToast(result.first);
                        }
                        requireActivity().setResult(102);
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        // On failure the spinner is removed and the shared error handler shows the
                        // error; the activity stays open, so the user can pick again.
                        dataManagerErrorHandler.showError(getActivity(), error);
                    }
                });
    }

    @NonNull
    FragmentBookingDateBinding getBinding() {
        // mBinding is assigned in onCreateView, so callers get a usable binding only after that.
        return mBinding;
    }
}
