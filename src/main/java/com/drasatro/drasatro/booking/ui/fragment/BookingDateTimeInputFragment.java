/*
 * Holds a start date and a start time chosen separately, shows each on its own button, and hands
 * them back joined once both are set. The date comes from a DatePickerDialog and the time from
 * BookingTimeInputDialogFragment, which reports back through onTimeSelected. The parent screen can
 * also set either value directly. Both values survive recreation as serializable state. Every
 * change goes through refreshButtons, which does nothing while the buttons are null.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.dialog.BookingTimeInputDialogFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/**
 * A date button and a time button, for a screen that asks for the start with other things (getting a quote): the
 * date from a calendar, the time from a list of times.
 */
public class BookingDateTimeInputFragment extends InjectedFragment
        implements BookingTimeInputDialogFragment.OnTimeSelectedListener {

    private static final String STATE_DATE = "state:date";
    private static final String STATE_TIME = "state:time";

    /**
     * A fixed US locale keeps the texts in English on any device, for example "Tue, Mar 5" and
     * "3:30 PM".
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    Button mBookingEditDateButton;
    Button mBookingEditTimeButton;

    /**
     * Each value stays null until it is chosen, set or restored; getSelectedDateTime needs both of
     * them.
     */
    @Nullable
    private LocalDate mDate;
    @Nullable
    private LocalTime mTime;

    @NonNull
    public static BookingDateTimeInputFragment newInstance() {
        return new BookingDateTimeInputFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingDateTimeInputFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mDate = (LocalDate) savedInstanceState.getSerializable(STATE_DATE);
            mTime = (LocalTime) savedInstanceState.getSerializable(STATE_TIME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_date_time_input, container, false);
        ButterKnife.bind(this, view);
        // Values restored in onCreate, or set before the view existed, are shown once the buttons
        // exist.
        refreshButtons();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null values are written too, and they come back as null.
        outState.putSerializable(STATE_DATE, mDate);
        outState.putSerializable(STATE_TIME, mTime);
    }

    void onEditDateButtonClicked() {
        // The calendar opens on the date already chosen, or on tomorrow when there is none.
        final LocalDate shown = mDate != null ? mDate : LocalDate.now().plusDays(1);
        // DatePicker months are zero-based and LocalDate months one-based: March goes to the
        // dialog as 2 and comes back as 3.
        final DatePickerDialog dialog = new DatePickerDialog(requireContext(),
                (picker, year, month, dayOfMonth) -> setDate(LocalDate.of(year, month + 1, dayOfMonth)),
                shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth());
        // Days before today are disabled, while today itself can still be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    void onEditTimeButtonClicked() {
        // The current time is passed in so the list can show it, and the dialog is shown as a
        // child of this fragment under its TAG.
        BookingTimeInputDialogFragment.newInstance(mTime)
                                      .show(getChildFragmentManager(), BookingTimeInputDialogFragment.TAG);
    }

    @Override
    public void onTimeSelected(@NonNull final LocalTime time) {
        setTime(time);
    }

    public void setDate(@Nullable final LocalDate date) {
        mDate = date;
        refreshButtons();
    }

    public void setTime(@Nullable final LocalTime time) {
        mTime = time;
        refreshButtons();
    }

    private void refreshButtons() {
        // The buttons are null before the view exists, so the setters can be called early;
        // onCreateView then shows the values.
        if (mBookingEditDateButton == null) {
            return;
        }
        mBookingEditDateButton.setText(mDate == null
                ? getString(R.string.booking_date_time_input_pick_date) : DATE_FORMAT.format(mDate));
        mBookingEditTimeButton.setText(mTime == null
                ? getString(R.string.booking_date_time_input_pick_time) : TIME_FORMAT.format(mTime));
    }

    /**
     * The start chosen, or null while its date or its time is missing.
     */
    @Nullable
    public LocalDateTime getSelectedDateTime() {
        // A date with no time, for example, gives null rather than a partial start.
        return mDate == null || mTime == null ? null : LocalDateTime.of(mDate, mTime);
    }

    /**
     * Whether the start chosen is in the future in the given time zone.
     */
    public boolean isInFuture(@NonNull final ZoneId zone) {
        final LocalDateTime selected = getSelectedDateTime();
        // The wall-clock start is compared with the current wall-clock time in the given zone; a
        // missing date or time counts as not in the future.
        return selected != null && selected.isAfter(LocalDateTime.now(zone));
    }
}
