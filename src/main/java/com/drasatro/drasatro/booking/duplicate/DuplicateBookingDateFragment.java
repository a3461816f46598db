/*
 * Shows a date/time picker with Later and Proceed buttons inside the booking flow layout and
 * reports user actions to an OnInteractionListener. The starting value comes from the newInstance
 * argument and is kept in mLocalDateTime. updateSelectedDateTime can therefore be called before
 * the views exist, and the value is applied when onCreateView binds the picker. Picker changes and
 * button taps are forwarded unchanged, and they are dropped when no listener is set.
 */
package com.drasatro.drasatro.booking.duplicate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;

import org.threeten.bp.LocalDateTime;

public class DuplicateBookingDateFragment extends BookingFlowFragment implements
    BookingDateTimePickerView.OnSelectedTimeUpdatedListener {

    private static final String ARG_DATE = "arg:date";
    /**
     * Bound in onCreateView and null before that, which is why updateSelectedDateTime checks for
     * null.
     */
    @BindView(R.id.duplicate_booking_date_time_picker)
    BookingDateTimePickerView mDateTimeSelector;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    public static final String TAG
        = "com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateFragment";
    private OnInteractionListener mListener;
    /**
     * Latest selection pushed in from outside, applied to the picker when its view is created.
     */
    private LocalDateTime mLocalDateTime;

    /**
     * A null start time is stored as-is and replaced with now plus seven days in onCreate.
     */
    @NonNull
    public static DuplicateBookingDateFragment newInstance(final LocalDateTime startLocalDateTime) {

        final DuplicateBookingDateFragment duplicateBookingDateFragment = new DuplicateBookingDateFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, startLocalDateTime);
        duplicateBookingDateFragment.setArguments(args);
        return duplicateBookingDateFragment;
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        ((BaseApplication) getActivity().getApplication()).getComponent().injectDuplicateBookingDateFragment(this);
    }

    /**
     * isPrimary is ignored; every picker update is passed on.
     */
    @Override
    public void onSelectedTimeUpdated(final LocalDateTime startLocalDateTime,
        final boolean isPrimary
    ) {
        if (mListener != null) {
            mListener.onDateTimeChanged(startLocalDateTime);
        }
    }

    public void updateSelectedDateTime(final LocalDateTime startLocalDateTime) {
        mLocalDateTime = startLocalDateTime;
        if (mDateTimeSelector == null) {
            return;
        }
        mDateTimeSelector.setSelectedDateTime(startLocalDateTime);
    }

    /**
     * Reads the argument unconditionally, so a value set through updateSelectedDateTime before
     * onCreate is replaced; a null argument becomes the current time plus seven days.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLocalDateTime = (LocalDateTime) getArguments().getSerializable(ARG_DATE);
            if (mLocalDateTime == null) {
                mLocalDateTime = LocalDateTime.now().plusDays(7L);
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState
    ) {
        // The base layout must be a ViewGroup. The screen layout is inflated unattached and then
        // added to it, so binding against v can find views in both.
        final ViewGroup v = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        final View fragmentView = inflater.inflate(R.layout.fragment_duplicate_booking_date, container, false);

        v.addView(fragmentView);

        ButterKnife.bind(this, v);

        setupToolbar(mToolbar, getString(R.string.duplicate_booking_date_toolbar_title), true, R.drawable.ic_x_white);

        mDateTimeSelector.setSelectedDateTime(mLocalDateTime);
        mDateTimeSelector.setOnSelectedTimeUpdatedListener(this);
        // Reapplies a progress state that was set before this view existed.
        if (isProgressShown()) {
            showProgress();
        }
        return v;
    }

    @OnClick(R.id.duplicate_booking_date_later)
    void onLaterTapped() {
        if (mListener != null) {
            mListener.onLater();
        }
    }

    @OnClick(R.id.duplicate_booking_date_proceed)
    void onProceedTapped() {
        if (mListener != null) {
            mListener.onProceed();
        }
    }

    public void setListener(final OnInteractionListener onInteractionListener) {
        mListener = onInteractionListener;
    }

    public interface OnInteractionListener {

        void onLater();

        void onProceed();

        void onDateTimeChanged(final LocalDateTime startLocalDateTime);
    }
}
