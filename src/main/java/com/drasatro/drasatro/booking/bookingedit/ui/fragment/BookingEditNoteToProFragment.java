/*
 * Lets the user edit the booking's note to the pro. The note is prefilled from the booking the
 * first time the view is created. On save, the trimmed length is checked against
 * NOTE_TO_PRO_MAX_LENGTH; a note that passes is sent through BookingEditManager together with the
 * apply-to-all flag. Success returns BOOKING_UPDATED and closes the activity, and an error leaves
 * the screen open.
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
import com.drasatro.drasatro.databinding.FragmentBookingEditNoteToProBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

/**
 * Changes the booking's note to the pro; for a booking of a recurring plan, the note may go to the plan's later
 * bookings too.
 */
public final class BookingEditNoteToProFragment extends InjectedFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentBookingEditNoteToProBinding mBinding;
    private BookingEditManager mBookingEditManager;
    private Booking mBooking;

    /**
     * The booking travels in the arguments under BundleKeys.BOOKING, and onCreate reads it back.
     */
    @NonNull
    public static BookingEditNoteToProFragment newInstance(@NonNull final Booking booking) {
        final BookingEditNoteToProFragment fragment = new BookingEditNoteToProFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingEditNoteToProFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        // Built from the inherited bus and dataManager fields, which must already be set at this
        // point.
        mBookingEditManager = new BookingEditManager(bus, dataManager);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentBookingEditNoteToProBinding.inflate(inflater, container, false);
        requireActivity().setTitle(R.string.booking_edit_note_to_pro_title);
        mBinding.noteToProInfoTextView.setText(R.string.booking_edit_note_to_pro_info);
        // The apply-to-all option is hidden, not removed, for a booking that is not recurring.
        mBinding.editNoteToProApplyToAllContainer.setVisibility(mBooking.isRecurring() ? View.VISIBLE : View.GONE);
        mBinding.nextButton.setText(R.string.booking_edit_save);
        mBinding.nextButton.setOnClickListener(view -> onSaveButtonPressed());
        // Prefills only on first creation, so text the user typed and the EditText restored after
        // recreation is not overwritten.
        if (savedInstanceState == null) {
            mBinding.editNoteToProNote.setText(mBooking.getNoteToPro());
        }
        return mBinding.getRoot();
    }

    void onSaveButtonPressed() {
        // A null text counts as an empty note, so saving an empty field sends an empty note.
        final String note = mBinding.editNoteToProNote.getText() == null
                            ? "" : mBinding.editNoteToProNote.getText().toString();
        // Only the trimmed length is checked, but the note is sent untrimmed. A note of exactly
        // the maximum length plus surrounding spaces therefore passes.
        if (note.trim().length() > BookingEditManager.NOTE_TO_PRO_MAX_LENGTH) {
            // The error is shown on the field and no request is sent.
            mBinding.editNoteToProNote.setError(getString(R.string.booking_edit_note_to_pro_too_long,
                    BookingEditManager.NOTE_TO_PRO_MAX_LENGTH));
            return;
        }
        showProgressSpinner(true);
        // The checkbox still exists in the layout for bookings that are not recurring, so the flag
        // also requires isRecurring.
        mBookingEditManager.editBookingNoteToPro(mBooking.getId(), note,
                mBooking.isRecurring() && mBinding.editNoteToProApplyToAllCheckbox.isChecked(),
                new FragmentSafeCallback<Booking>(this) {
                    @Override
                    public void onCallbackSuccess(final Booking booking) {
                        removeProgressSpinner();
                        showToast(R.string.booking_edit_note_to_pro_updated);
                        requireActivity().setResult(ActivityResult.BOOKING_UPDATED);
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        // The screen stays open after an error, so the user can edit the note and
                        // retry.
                        showErrorToast(error);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Releases the view binding; it is recreated in onCreateView.
        mBinding = null;
        super.onDestroyView();
    }
}
