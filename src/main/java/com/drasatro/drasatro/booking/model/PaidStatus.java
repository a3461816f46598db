/*
 * Gson fills this model with an optional future bill date, held as an already formatted string.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PaidStatus
{
    @SerializedName( "future_bill_date" )
    private String mFutureBillDateFormatted;

    @Nullable
    public String getFutureBillDateFormatted()
    {
        return this.mFutureBillDateFormatted;
    }

    /**
     * False when the JSON omits future_bill_date or sets it to null.
     */
    public boolean hasFutureBillDate()
    {
        return this.mFutureBillDateFormatted != null;
    }
}
