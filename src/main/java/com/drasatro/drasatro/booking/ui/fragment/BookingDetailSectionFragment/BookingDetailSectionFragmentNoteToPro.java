/*
 * Note-to-pro section: shows the booking's note to the pro and, for unlocked bookings, an Edit
 * link. The link opens the note editor from the parent fragment with request code 100, so the
 * parent gets the result.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditNoteToProActivity;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;

public class BookingDetailSectionFragmentNoteToPro extends BookingDetailSectionFragment {

    @Override
    protected void configureActionText(
            @NonNull final Booking booking, @NonNull final TextView actionText) {

        if (booking.isLocked()) {
            actionText.setVisibility(View.GONE);
        }
        else {
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.edit);
            // A method reference to onEditClicked; it does the same as the anonymous listeners in
            // the other sections.
            actionText.setOnClickListener(this::onEditClicked);
        }
    }

    @Override
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        super.updateContent(booking, user);
        // A null or empty note leaves whatever text the entry already shows, whether the layout
        // default or a note set by an earlier call.
        if (booking.getNoteToPro() != null && !booking.getNoteToPro().isEmpty()) {
            view.getEntryText().setText(booking.getNoteToPro());
        }
    }

    protected void openEditActivity() {
        final Intent editIntent = new Intent(getActivity(), BookingEditNoteToProActivity.class);
        editIntent.putExtra("booking", booking);
        getParentFragment().startActivityForResult(editIntent, 100);
    }

    /**
     * Fits openEditActivity to the click-listener signature.
     */
    private void onEditClicked(final View view) {
        openEditActivity();
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) getActivity().getApplication()).getComponent().injectBookingDetailSectionFragmentNoteToPro(this);
    }

    @Override
    @StringRes
    protected int getTitleResId(final Booking booking) {
        return R.string.note_to_pro;
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.fragment_booking_detail_section;
    }
}
