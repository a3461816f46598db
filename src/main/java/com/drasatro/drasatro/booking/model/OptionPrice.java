/*
 * Gson fills this price model from JSON. It holds a numeric dollar amount and a display string.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class OptionPrice
{
    @SerializedName( "amount" )
    private float mAmountDollars;

    @SerializedName( "formatted" )
    private String mFormattedPrice;

    public float getAmountDollars()
    {
        return this.mAmountDollars;
    }

    /**
     * Null when the JSON has no formatted key. In that case the amount above stays at its default
     * 0.
     */
    @Nullable
    public String getFormattedPrice()
    {
        return this.mFormattedPrice;
    }
}
