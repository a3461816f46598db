/*
 * Address section: shows the booking's address as text and, unless the booking is locked, shows an
 * Edit link that opens the address editor. The editor is started from the parent fragment with
 * request code 100, so the parent gets the result, not this section.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditAddressActivity;
import com.drasatro.drasatro.booking.model.booking.Address;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;

public class BookingDetailSectionFragmentAddress extends BookingDetailSectionFragment {

    @Override
    protected void configureActionText(
            @NonNull final Booking booking, @NonNull final TextView actionText) {
        // A locked booking gets no link; otherwise the listener is set again on each updateContent
        // call.
        if (booking.isLocked()) {
            actionText.setVisibility(View.GONE);
        }
        else {
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.edit);
            actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    openEditActivity();
                }
            });
        }
    }

    @Override
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        super.updateContent(booking, user);
        final Address address = booking.getAddress();

        // toString is called on the address directly, so Booking.getAddress must not return null.
        final String text = address.toString();

        getSectionView().getEntryText().setText(text);
    }

    protected void openEditActivity() {
        final Intent editIntent = new Intent(getActivity(), BookingEditAddressActivity.class);
        // Sends the booking from the last updateContent call, or the argument booking if there has
        // been none.
        editIntent.putExtra("booking", booking);
        getParentFragment().startActivityForResult(editIntent, 100);
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) getActivity().getApplication()).getComponent().injectBookingDetailSectionFragmentAddress(this);
    }

    @Override
    protected int getTitleResId(final Booking booking) {
        return R.string.address;
    }
}
