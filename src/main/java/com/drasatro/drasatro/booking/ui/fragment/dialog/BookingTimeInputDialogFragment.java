/*
 * Offers start times from FIRST_TIME to LAST_TIME in INTERVAL_MINUTES steps and reports the chosen
 * one to the fragment that opened it. onCreateView fills mTimes and a label list in step, so a
 * picker value indexes both. The starting value comes from the argument time via indexOf. Save
 * reads the value back from mTimes and hands it on before dismissing.
 */
package com.drasatro.drasatro.booking.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.databinding.FragmentDialogBookingTimeInputBinding;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A slide-up list of the times a booking may start at, every half hour of the day's booking hours.
 */
public class BookingTimeInputDialogFragment extends BaseDialogFragment {

    public static final String TAG = "BookingTimeInputDialogFragment";

    /** The first and last times offered, and the minutes between two times. */
    static final LocalTime FIRST_TIME = LocalTime.of(7, 0);
    static final LocalTime LAST_TIME  = LocalTime.of(20, 0);
    /**
     * 7:00 to 20:00 inclusive at 30 minutes gives 27 times, indices 0 to 26.
     */
    static final int       INTERVAL_MINUTES = 30;

    private static final String ARG_TIME = "arg:time";
    /**
     * The US locale fixes the am/pm marker, and labels are lowercased afterwards, so 7:00 shows as
     * "7:00 am".
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    /**
     * Hears of the time chosen; the fragment that shows the dialog (its parent or target) implements it.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(@NonNull LocalTime time);
    }

    private FragmentDialogBookingTimeInputBinding mBinding;
    private final List<LocalTime>                 mTimes = new ArrayList<>();

    @NonNull
    public static BookingTimeInputDialogFragment newInstance(@Nullable final LocalTime selected) {
        final BookingTimeInputDialogFragment fragment = new BookingTimeInputDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_TIME, selected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingTimeInputDialogFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentDialogBookingTimeInputBinding.inflate(inflater, container, false);
        enableDismiss();

        final List<String> labels = new ArrayList<>();
        // isAfter instead of a strict bound keeps LAST_TIME itself in the list.
        for (LocalTime time = FIRST_TIME; !time.isAfter(LAST_TIME); time = time.plusMinutes(INTERVAL_MINUTES)) {
            mTimes.add(time);
            labels.add(TIME_FORMAT.format(time).toLowerCase(Locale.US));
        }
        mBinding.fragmentDialogBookingTimeInputPicker.setDisplayedValues(labels.toArray(new String[0]));
        // Values 0 to size−1 match the label array; with wrapping off, the wheel stops at the
        // first and last time.
        mBinding.fragmentDialogBookingTimeInputPicker.setMinValue(0);
        mBinding.fragmentDialogBookingTimeInputPicker.setMaxValue(labels.size() - 1);
        mBinding.fragmentDialogBookingTimeInputPicker.setWrapSelectorWheel(false);
        final LocalTime selected = getArguments() == null ? null : (LocalTime) getArguments().getSerializable(ARG_TIME);
        mBinding.fragmentDialogBookingTimeInputPicker.setValue(indexOf(selected));

        mBinding.fragmentDialogBookingTimeInputCancelButton.setOnClickListener(v -> dismiss());
        mBinding.fragmentDialogBookingTimeInputSaveButton.setOnClickListener(v -> onSaveClicked());
        // Tapping the background dismisses like cancel, without reporting a time.
        mBinding.fragmentDialogSlideUpTransparentBackgroundLayout.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }

    private int indexOf(@Nullable final LocalTime time) {
        if (time == null) {
            // With no time given, this returns the 10:00 slot, index 6 (7:00 plus six half hours).
            return mTimes.indexOf(LocalTime.of(10, 0));
        }
        // Scans from the end for the latest offered time not after the given one, so off-grid
        // times round down: 9:45 gives 9:30 (index 5), 23:00 gives 20:00 (index 26).
        for (int i = mTimes.size() - 1; i >= 0; i--) {
            if (!mTimes.get(i).isAfter(time)) {
                return i;
            }
        }
        // Reached only for a time before FIRST_TIME, such as 6:00, which maps to the first slot.
        return 0;
    }

    /**
     * Picks the time at the given index of the list, as the user would by turning the picker.
     */
    public void selectTime(@NonNull final LocalTime time) {
        // Takes a time, not an index, and snaps down through indexOf like the initial value does;
        // mBinding is set only once the view exists.
        mBinding.fragmentDialogBookingTimeInputPicker.setValue(indexOf(time));
    }

    private void onSaveClicked() {
        final LocalTime time = mTimes.get(mBinding.fragmentDialogBookingTimeInputPicker.getValue());
        // A parent fragment wins over a target fragment. If neither implements the listener, the
        // time is dropped and the dialog still closes.
        final Fragment parent = getParentFragment() != null ? getParentFragment() : getTargetFragment();
        if (parent instanceof OnTimeSelectedListener) {
            ((OnTimeSelectedListener) parent).onTimeSelected(time);
        }
        dismiss();
    }
}
