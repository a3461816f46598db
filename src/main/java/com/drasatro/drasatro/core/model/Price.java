/*
 * Holds a price as a whole number of minor units plus a currency code, which Gson reads from and
 * writes to the keys "amount" and "code". The static formatter turns that pair into display text
 * for the device's default locale.
 */
package com.drasatro.drasatro.core.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

public class Price implements Serializable {

    @SerializedName("amount")
    private Integer mAmountCents;

    @SerializedName("code")
    private String mCurrencyCode;

    public Price(final Integer amountCents, final String currencyCode) {
        this.mAmountCents = amountCents;
        this.mCurrencyCode = currencyCode;
    }

    public Integer getAmountCents() {return mAmountCents;}

    @NonNull
    public String getCurrencyCode() { return mCurrencyCode; }

    /**
     * Formats with the default locale's currency pattern, so 1999 with code "USD" becomes
     * something like "$19.99". The amount must be non-null, and the code must be one that
     * Currency.getInstance accepts, or it throws IllegalArgumentException.
     */
    public static String formatAsCurrency(@NonNull Price price) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setCurrency(Currency.getInstance(price.getCurrencyCode()));
        // the amount is kept in cents, so shift two places to get the major unit
        String text = currencyFormat.format(
                new BigDecimal(price.getAmountCents().intValue()).movePointLeft(2));
        return text;
    }
}
