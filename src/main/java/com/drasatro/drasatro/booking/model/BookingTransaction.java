package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.User;

import java.io.Serializable;
import androidx.annotation.Nullable;
import com.drasatro.drasatro.booking.model.booking.Address;
import java.util.ArrayList;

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

    // -- The choices of the steps after the quote: extras, address, contact, payment, coupon, plan ----------- //

    @SerializedName("extras")
    private ArrayList<String> mExtras;

    @SerializedName("address")
    private Address mAddress;

    @SerializedName("full_name")
    private String mFullName;

    @SerializedName("stripe_token")
    private String mStripeToken;

    @SerializedName("coupon_code")
    private String mCouponCode;

    @SerializedName("commitment_type")
    private String mCommitmentType;

    public int getQuoteId() {
        return mQuoteId;
    }

    public int getRecurringFrequency() {
        return mRecurringFrequency;
    }

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public void setEmail(@Nullable final String email) {
        mEmail = email;
    }

    public void setPhone(@Nullable final String phone) {
        mPhone = phone;
    }

    /**
     * The machine names of the extras chosen.
     */
    @NonNull
    public ArrayList<String> getExtras() {
        return mExtras == null ? new ArrayList<String>() : mExtras;
    }

    public void setExtras(@Nullable final ArrayList<String> extras) {
        mExtras = extras;
    }

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(@Nullable final Address address) {
        mAddress = address;
    }

    @Nullable
    public String getFullName() {
        return mFullName;
    }

    public void setFullName(@Nullable final String fullName) {
        mFullName = fullName;
    }

    /**
     * The token of a new card to pay with; null to pay with the card on file.
     */
    @Nullable
    public String getStripeToken() {
        return mStripeToken;
    }

    /**
     * Pays with a new card, of the given token (the card network's); null pays with the card on file.
     */
    public void setStripeToken(@Nullable final String stripeToken) {
        mStripeToken = stripeToken;
    }

    @Nullable
    public String getCouponCode() {
        return mCouponCode;
    }

    public void setCouponCode(@Nullable final String couponCode) {
        mCouponCode = couponCode;
    }

    /**
     * The subscription plan chosen (its machine name), for a service booked as a subscription.
     */
    @Nullable
    public String getCommitmentType() {
        return mCommitmentType;
    }

    public void setCommitmentType(@Nullable final String commitmentType) {
        mCommitmentType = commitmentType;
    }
}
