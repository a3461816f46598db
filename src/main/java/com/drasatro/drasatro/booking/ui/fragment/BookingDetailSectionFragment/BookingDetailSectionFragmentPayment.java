/*
 * Fills the payment section of a booking's detail screen. After the shared base update, the
 * section view redraws itself from the booking. The section's action text becomes an add-a-tip
 * link only when the booking's configuration enables tipping, and that link opens a tip dialog
 * hosted in this fragment's child fragment manager. Title and layout are fixed, and dependencies
 * come from the application's component.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.TipDialogFragment;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionPaymentView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;

public class BookingDetailSectionFragmentPayment
        extends BookingDetailSectionFragment<BookingDetailSectionPaymentView> {

    @Override
    public void updateContent(@NonNull Booking booking, @NonNull User user) {
        // The base update runs before the payment view is redrawn from the same booking.
        super.updateContent(booking, user);
        getSectionView().updateDisplay(booking);
    }

    /**
     * A booking whose configuration takes a tip (leave_tip_enabled) offers one here, in the tip dialog.
     */
    @Override
    protected void configureActionText(@NonNull final Booking booking, @NonNull final TextView actionText) {
        // With tipping disabled the action is hidden and no click listener is attached.
        if (!booking.getBookingDetailsConfiguration().getTippingEnabled()) {
            actionText.setVisibility(View.GONE);
            return;
        }
        actionText.setVisibility(View.VISIBLE);
        actionText.setText(R.string.tip_add_a_tip);
        // A booking without a provider passes null instead of a first name to the dialog.
        actionText.setOnClickListener(v -> TipDialogFragment.newInstance(booking.getId(),
                booking.getProvider() == null ? null : booking.getProvider().getFirstName())
                .show(getChildFragmentManager(), TipDialogFragment.TAG));
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .injectBookingDetailSectionFragmentPayment(this);
    }

    @Override
    protected int getTitleResId(final Booking booking) {
        return R.string.payment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_booking_detail_section_payment;
    }
}
