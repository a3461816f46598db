package com.drasatro.drasatro.referral.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

/**
 * An invite a friend sent: who sent it and the coupon it gives a new user who signs up with it.
 */
public class RedemptionDetails implements Serializable {

    @SerializedName("guid")
    private String mGuid;

    @SerializedName("sender_first_name")
    private String mSenderFirstName;

    @SerializedName("receiver_coupon_amount")
    private int mReceiverCouponAmount;

    @SerializedName("currency_symbol")
    private String mCurrencySymbol;

    public String getGuid() {
        return mGuid;
    }

    @Nullable
    public String getSenderFirstName() {
        return mSenderFirstName;
    }

    /**
     * The coupon, in cents.
     */
    public int getReceiverCouponAmount() {
        return mReceiverCouponAmount;
    }

    public String getFormattedReceiverCouponAmount() {
        final String symbol = mCurrencySymbol == null ? "$" : mCurrencySymbol;
        return mReceiverCouponAmount % 100 == 0
                ? symbol + (mReceiverCouponAmount / 100)
                : symbol + String.format(Locale.US, "%.2f", mReceiverCouponAmount / 100f);
    }
}
