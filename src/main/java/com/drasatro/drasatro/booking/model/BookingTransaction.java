package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.User;

import java.io.Serializable;

/**
 * The booking request that is sent to the server: the quote it comes from, the user, and the choices made.
 */
public class BookingTransaction implements Serializable {

    @SerializedName("quote_id")
    private int mQuoteId;

    @SerializedName("booking_id")
    private String mBookingId;

    @SerializedName("service_id")
    private int mServiceId;

    @SerializedName("user_id")
    private String mUserId;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("recurring")
    private int mRecurringFrequency;

    /**
     * A transaction for the given quote.
     */
    @NonNull
    public static BookingTransaction fromQuote(@NonNull final BookingQuote quote) {
        final BookingTransaction transaction = new BookingTransaction();
        transaction.mQuoteId = quote.getId();
        transaction.mBookingId = quote.getBookingId();
        transaction.mServiceId = quote.getServiceId();
        return transaction;
    }

    public void setUser(@NonNull final User user) {
        mUserId = user.getId();
        mEmail = user.getEmail();
    }

    /**
     * The frequency in weeks; 0 for a booking that does not repeat.
     */
    public void setRecurringFrequency(final int recurringFrequency) {
        mRecurringFrequency = recurringFrequency;
    }

    public String getBookingId() {
        return mBookingId;
    }

    public void setBookingId(final String bookingId) {
        mBookingId = bookingId;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public String getPhone() {
        return mPhone;
    }
}
