/*
 * Edits the pro instructions of one booking and saves them through BookingEditManager. onCreate
 * reads the booking from the arguments and builds the manager on the injected bus and data
 * manager. onCreateView fills the instructions layout from the booking and shows the
 * apply-to-recurring option only for recurring bookings. Save sends the instructions as the layout
 * holds them at that moment. Success sets BOOKING_UPDATED as the activity result and finishes,
 * while an error keeps the screen open for another try.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentBookingEditPreferencesBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

/**
 * Changes the booking's instructions to the pro: the user checks the ones to ask for and orders them; for a
 * booking of a recurring plan, the change may go to the plan's later bookings too.
 */
public final class BookingEditPreferencesFragment extends InjectedFragment {

    private FragmentBookingEditPreferencesBinding mBinding;
    private BookingEditManager mBookingEditManager;
    private Booking mBooking;

    @NonNull
    public static BookingEditPreferencesFragment newInstance(@NonNull final Booking booking) {
        final BookingEditPreferencesFragment fragment = new BookingEditPreferencesFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingEditPreferencesFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        // Each fragment gets a manager of its own, built on the injected bus and data manager.
        mBookingEditManager = new BookingEditManager(bus, dataManager);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentBookingEditPreferencesBinding.inflate(inflater, container, false);
        requireActivity().setTitle(R.string.booking_edit_preferences_title);
        mBinding.editPreferencesInstructionsLayout.reflect(mBooking.getBookingInstructions(),
                getString(R.string.booking_edit_preferences_instructions_title));
        mBinding.editPreferencesInstructionsLayout.getDragAndDropLayout()
                                                  .linkScrollView(mBinding.editPreferencesScrollview);
        mBinding.editPreferencesApplyToAllText.setText(R.string.booking_edit_apply_to_recurring);
        // Hidden for one-off bookings; onSaveButtonPressed also requires isRecurring, so the
        // checkbox alone never sends the change to other bookings.
        mBinding.editPreferencesApplyToAllContainer.setVisibility(mBooking.isRecurring() ? View.VISIBLE : View.GONE);
        mBinding.nextButton.setText(R.string.booking_edit_save);
        mBinding.nextButton.setOnClickListener(view -> onSaveButtonPressed());
        return mBinding.getRoot();
    }

    void onSaveButtonPressed() {
        // The spinner stays until one of the callbacks removes it.
        showProgressSpinner(true);
        // The instructions are read when the button is tapped, so they carry the user's current
        // checks and order.
        mBookingEditManager.editBookingPreferences(mBooking.getId(),
                mBinding.editPreferencesInstructionsLayout.getInstructions(),
                mBooking.isRecurring() && mBinding.editPreferencesApplyToAllCheckbox.isChecked(),
                new FragmentSafeCallback<Booking>(this) {
                    @Override
                    public void onCallbackSuccess(final Booking booking) {
                        removeProgressSpinner();
                        showToast(R.string.booking_edit_preferences_updated);
                        // Only the result code is set: the returned booking is not passed back to
                        // the caller.
                        requireActivity().setResult(ActivityResult.BOOKING_UPDATED);
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        showErrorToast(error);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Drops the binding, so the fragment holds no views between onDestroyView and the next
        // onCreateView.
        mBinding = null;
        super.onDestroyView();
    }
}
