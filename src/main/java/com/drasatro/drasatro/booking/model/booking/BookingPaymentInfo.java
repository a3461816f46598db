/*
 * The payment part of a booking: the total price, currency symbol and suffix, billed status and
 * the list of payment items, all read by Gson. getFormattedPrice builds the display string from
 * the total and the currency fields.
 */
package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class BookingPaymentInfo implements Serializable {

    @SerializedName("total_price")
    private BigDecimal mTotalPrice;

    @SerializedName("price_subtext")
    @Nullable
    private String mPriceSubText;

    @SerializedName("currency_code")
    private String mCurrencyCode;

    @SerializedName("currency_symbol")
    private String mCurrencySymbol;

    @SerializedName("currency_suffix")
    private String mCurrencySuffix;

    @SerializedName("billed_status")
    private String mBilledStatus;

    @SerializedName("payment_items")
    private ArrayList<BookingPaymentItem> mPaymentItems;

    public String getFormattedPrice() {
        // DecimalFormat uses the default locale, so the decimal separator may be a comma on some
        // devices.
        final DecimalFormat df = new DecimalFormat("0.00");
        // The total is taken as hundredths: 1250 becomes 12.5f, formatted as "12.50", so with
        // symbol "$" and a null suffix the result is "$12.50"; a null suffix adds nothing.
        return getCurrencySymbol() + df.format((float) getTotalPrice() / 100) + (getCurrencySuffix() == null ? "" : getCurrencySuffix());
    }

    @NonNull
    public String getBilledStatus() {
        return mBilledStatus;
    }

    @NonNull
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    @Nullable
    public String getCurrencySuffix() {
        return mCurrencySuffix;
    }

    @NonNull
    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    @NonNull
    public ArrayList<BookingPaymentItem> getPaymentItems() {
        return mPaymentItems;
    }

    @Nullable
    public String getPriceSubText() {
        return mPriceSubText;
    }

    public int getTotalPrice() {
        // intValue drops any fraction, and a missing "total_price" key leaves the field null, so
        // this call throws.
        return mTotalPrice.intValue();
    }

}
