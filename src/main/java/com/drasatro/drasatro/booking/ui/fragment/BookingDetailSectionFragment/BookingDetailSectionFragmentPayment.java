package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionPaymentView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;

public class BookingDetailSectionFragmentPayment
        extends BookingDetailSectionFragment<BookingDetailSectionPaymentView> {

    @Override
    public void updateContent(@NonNull Booking booking, @NonNull User user) {
        super.updateContent(booking, user);
        getSectionView().updateDisplay(booking);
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
