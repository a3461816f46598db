/*
 * Immutable pair of a booking and its welcome view model, the two values
 * PartnerWelcomeDialogFragment.newInstance takes, handed to callers of
 * PartnerWelcomeManager.getWelcomeInfo on success.
 */
package com.drasatro.drasatro.booking.partnerwelcome;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.booking.model.booking.Booking;

import java.io.Serializable;

public class PartnerWelcomeInfo implements Serializable {

    @NonNull
    private final Booking mBooking;
    @NonNull
    private final PartnerWelcomeViewModel mPartnerWelcomeViewModel;

    /**
     * Package-private, so only classes in this package, such as PartnerWelcomeManager, can build
     * one.
     */
    PartnerWelcomeInfo(
            @NonNull final Booking booking,
            @NonNull final PartnerWelcomeViewModel partnerWelcomeViewModel
    ) {
        mBooking = booking;
        mPartnerWelcomeViewModel = partnerWelcomeViewModel;
    }

    @NonNull
    public Booking getBooking() {
        return mBooking;
    }

    @NonNull
    public PartnerWelcomeViewModel getPartnerWelcomeViewModel() {
        return mPartnerWelcomeViewModel;
    }
}
