/*
 * Purchase payload that does not extend MarketingLog, so it carries no event name; its serialized
 * fields describe the booking, and the currency is kept only for callers.
 */
package com.drasatro.drasatro.logger.handylogger.model.marketing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Currency;

public class PurchaseLog
{
    @SerializedName( "user_id" )
    private String   mUserId;

    @SerializedName( "first_ever_booking" )
    private boolean  mFirstEverBooking;

    @SerializedName( "service_id" )
    private int      mServiceId;

    /**
     * Stored as a long count of cents, so the amount is an integer in the currency's minor unit
     * rather than a decimal value.
     */
    @SerializedName( "total_price" )
    private long     mTotalPriceCents;

    /**
     * Transient, so Gson leaves the currency out of the serialized payload; it is read through
     * getCurrency together with getTotalPriceCents.
     */
    private transient Currency mCurrency;

    public PurchaseLog(
            @NonNull final Currency currency,
            @Nullable final String userId,
            final boolean firstEverBooking,
            final int serviceId,
            final long totalPriceCents
    )
    {
        mCurrency = currency;
        mUserId = userId;
        mFirstEverBooking = firstEverBooking;
        mServiceId = serviceId;
        mTotalPriceCents = totalPriceCents;
    }

    public Currency getCurrency()
    {
        return mCurrency;
    }

    public long getTotalPriceCents()
    {
        return mTotalPriceCents;
    }
}
