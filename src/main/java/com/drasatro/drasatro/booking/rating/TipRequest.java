package com.drasatro.drasatro.booking.rating;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a tip: the amount in cents.
 */
public class TipRequest {

    @SerializedName("tip_amount")
    private final int mTipAmount;

    public TipRequest(final int tipAmount) {
        mTipAmount = tipAmount;
    }

    public int getTipAmount() {
        return mTipAmount;
    }
}
