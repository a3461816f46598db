/*
 * Extras section: passes the whole booking to a BookingDetailSectionExtrasView, which shows it in
 * its own layout. The Edit link appears only when extras are enabled and the booking is not
 * locked. The extras editor is started from the parent fragment with request code 100.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditExtrasActivity;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionExtrasView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;

public class BookingDetailSectionFragmentExtras extends BookingDetailSectionFragment {

    /**
     * This field redeclares view with the extras type under the same id and hides the base field.
     * Code in this class reads this field, while base methods such as updateContent and
     * setActionButtonsEnabled still read the base one.
     */
    @BindView(R.id.booking_detail_section_view)
    protected BookingDetailSectionExtrasView view;

    @Override
    protected void configureActionText(
            @NonNull final Booking booking, @NonNull final TextView actionText) {
        // The link needs both conditions; disabled extras or a locked booking hide it. getExtras
        // must not return null.
        if (booking.getExtras().isEnabled() && !booking.isLocked()) {
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.edit);
            actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    openEditActivity();
                }
            });
        }
        else {
            actionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        super.updateContent(booking, user);
        // Runs after super, so the title and link are already set; it goes through this class's
        // field to reach setBooking.
        view.setBooking(booking);
    }

    protected void openEditActivity() {
        final Intent editIntent = new Intent(getActivity(), BookingEditExtrasActivity.class);
        editIntent.putExtra("booking", booking);
        getParentFragment().startActivityForResult(editIntent, 100);
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) getActivity().getApplication()).getComponent().injectBookingDetailSectionFragmentExtras(this);
    }

    @Override
    protected int getTitleResId(final Booking booking) {
        return R.string.extras;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_booking_detail_section_extras;
    }
}
