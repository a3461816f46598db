/*
 * Loads the user's recurring bookings from dataManager when the view is created, with UI blockers
 * shown until the answer comes. An empty list or a load error shows a toast and finishes the
 * activity. Otherwise BookingCancelRecurringViewModel turns the list into one selectable option
 * view. The next button maps the selected index back to a booking through the view model and asks
 * dataManager to cancel it. On success the host activity gets BOOKING_CANCELED and finishes; on
 * error the screen stays for another try.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSelectView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsView;
import com.drasatro.drasatro.booking.viewmodel.BookingCancelRecurringViewModel;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.List;

/**
 * The user's recurring plans to choose the one to cancel; cancels it with its upcoming bookings.
 */
public class CancelRecurringBookingSelectionFragment extends InjectedFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.options_layout)
    LinearLayout optionsLayout;

    /**
     * Null until displayRecurringBookings builds it together with mViewModel.
     */
    @Nullable
    private BookingOptionsSelectView mOptionsView;
    @Nullable
    private BookingCancelRecurringViewModel mViewModel;

    @NonNull
    public static CancelRecurringBookingSelectionFragment newInstance() {
        return new CancelRecurringBookingSelectionFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectCancelRecurringBookingSelectionFragment(this);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_cancel_recurring_booking_selection, container, false);
        ButterKnife.bind(this, view);
        showToolbar(getString(R.string.cancel_recurring_booking_title));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a recreated view loads the list again.
        loadRecurringBookings();
    }

    private void showToolbar(@NonNull final String title) {
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }

    private void loadRecurringBookings() {
        showUiBlockers();
        dataManager.getRecurringBookings(new FragmentSafeCallback<List<RecurringBooking>>(this) {
            @Override
            public void onCallbackSuccess(final List<RecurringBooking> recurringBookings) {
                removeUiBlockers();
                displayRecurringBookings(recurringBookings);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
                // With no list to choose from, a load error closes the screen instead of leaving
                // it empty.
                requireActivity().finish();
            }
        });
    }

    @VisibleForTesting
    void displayRecurringBookings(@NonNull final List<RecurringBooking> recurringBookings) {
        // An empty list ends here, so mViewModel and mOptionsView stay null.
        if (recurringBookings.isEmpty()) {
            showToast(R.string.cancel_recurring_booking_none_to_cancel_error_msg);
            requireActivity().finish();
            return;
        }
        // The view model builds the option from the list and later maps an index back to its
        // booking with getBooking.
        mViewModel = BookingCancelRecurringViewModel.create(recurringBookings);
        // Uses the recurring-series row layout and no update listener; the cast on null picks the
        // constructor that takes an OnUpdatedListener.
        mOptionsView = new BookingOptionsSelectView(getActivity(),
                                                    R.layout.view_booking_select_option_recurring_series,
                                                    mViewModel.buildOption(requireContext()),
                                                    (BookingOptionsView.OnUpdatedListener) null);
        mOptionsView.init();
        // Clearing first means a second call replaces the option view instead of adding another
        // below it.
        optionsLayout.removeAllViews();
        optionsLayout.addView(mOptionsView);
    }

    @OnClick(R.id.next_button)
    public void onNextButtonClicked() {
        // Taps before the list has been shown do nothing.
        if (mViewModel == null || mOptionsView == null) {
            return;
        }
        final int index = mOptionsView.getCurrentIndex();
        // A negative index means nothing is selected, so no request is sent.
        if (index < 0) {
            showToast(R.string.cancel_recurring_booking_choose_plan);
            return;
        }
        cancelRecurringBooking(mViewModel.getBooking(index));
    }

    private void cancelRecurringBooking(@NonNull final RecurringBooking recurringBooking) {
        showUiBlockers();
        dataManager.cancelRecurringBooking(recurringBooking.getId(), new FragmentSafeCallback<String>(this) {
            @Override
            public void onCallbackSuccess(final String message) {
                removeUiBlockers();
                // The server's message is shown only when it is not null or empty.
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                // Tells the caller that a booking was cancelled; the intent carries no extras.
                requireActivity().setResult(ActivityResult.BOOKING_CANCELED, new Intent());
                requireActivity().finish();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                // On error the screen stays with the same selection, so the user can tap next
                // again.
                showErrorToast(error);
            }
        });
    }
}
