/*
 * Marketing payload for the payment-shown event; it carries the user, service and optional total
 * price, plus a key derived from the phone number rather than the number itself.
 */
package com.drasatro.drasatro.logger.handylogger.model.marketing;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.logger.handylogger.LogUtils;
import com.drasatro.drasatro.logger.handylogger.constants.MarketingEventName;

public class PaymentShownLog extends MarketingLog
{
    @SerializedName( "service_id" )
    private int     mServiceId;

    /**
     * Boxed Integer so a missing price can stay null, unlike the primitive service id, which
     * always has a value.
     */
    @SerializedName( "total_price" )
    private Integer mTotalPriceCents;

    @SerializedName( "user_id" )
    private String  mUserId;

    @SerializedName( "hashed_key" )
    private String hashedKey;

    public PaymentShownLog(
            @Nullable final String userId,
            final int serviceId,
            @Nullable final Integer totalPriceCents,
            final String phoneNumberWithCountryCode
    )
    {
        super( MarketingEventName.PAYMENT_SHOWN );
        mUserId = userId;
        mServiceId = serviceId;
        mTotalPriceCents = totalPriceCents;

        // Only the result of LogUtils.sha256Suffix on the phone number, called with 5, is kept;
        // the raw number is stored in no field.
        hashedKey = LogUtils.sha256Suffix( phoneNumberWithCountryCode, 5 );
    }
}
