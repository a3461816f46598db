/*
 * One line of a payment breakdown, read by Gson: a label, an amount kept as text, an order number
 * and optional help text.
 */
package com.drasatro.drasatro.booking.model.booking;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BookingPaymentItem implements Serializable {

    @SerializedName("label")
    private String mLabel;

    @SerializedName("amount")
    private String mAmount;

    /**
     * Defaults to 0 when the JSON has no "order" key.
     */
    @SerializedName("order")
    private int mOrder;

    @SerializedName("help_text")
    private String mHelpText;

    public final String getAmount() {
        return mAmount;
    }

    public String getHelpText() {
        return mHelpText;
    }

    public final String getLabel() {
        return mLabel;
    }

    public final int getOrder() {
        return mOrder;
    }

    public boolean hasHelpText() {
        // TextUtils.isEmpty is true for both null and "", so only a non-empty help text counts.
        return !TextUtils.isEmpty(mHelpText);
    }
}
