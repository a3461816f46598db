package com.drasatro.drasatro.referral.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

/**
 * The user's referral offer: the coupon friends get, the credit the user gets for each friend who books, and the
 * texts to share it through each channel.
 */
public class ReferralDescriptor implements Serializable {

    @SerializedName("coupon_code")
    private String mCouponCode;

    @SerializedName("sender_credit_amount")
    private int mSenderCreditAmount;

    @SerializedName("receiver_coupon_amount")
    private int mReceiverCouponAmount;

    @SerializedName("currency_symbol")
    private String mCurrencySymbol;

    @SerializedName("referral_channels")
    private ReferralChannels mReferralChannels;

    @Nullable
    public String getCouponCode() {
        return mCouponCode;
    }

    /**
     * The credit the user gets, in cents.
     */
    public int getSenderCreditAmount() {
        return mSenderCreditAmount;
    }

    /**
     * The friend's coupon, in cents.
     */
    public int getReceiverCouponAmount() {
        return mReceiverCouponAmount;
    }

    public String getCurrencySymbol() {
        return mCurrencySymbol == null ? "$" : mCurrencySymbol;
    }

    @Nullable
    public ReferralChannels getReferralChannels() {
        return mReferralChannels;
    }

    public String getFormattedSenderCreditAmount() {
        return format(mSenderCreditAmount);
    }

    public String getFormattedReceiverCouponAmount() {
        return format(mReceiverCouponAmount);
    }

    private String format(final int cents) {
        return cents % 100 == 0
                ? getCurrencySymbol() + (cents / 100)
                : getCurrencySymbol() + String.format(Locale.US, "%.2f", cents / 100f);
    }
}
