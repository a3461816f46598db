/*
 * Holds two nullable client ids read from JSON by Gson and tells whether both are present.
 */
package com.drasatro.drasatro.booking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TwilioMessagingData(
        @SerializedName("consumer_twilio_client_id")
        val consumerTwilioClientId: String?,
        @SerializedName("provider_twilio_client_id")
        val providerTwilioClientId: String?
) : Serializable {
    /**
     * True only when both ids are non-null and non-empty, so a null provider id alone makes it
     * false.
     */
    fun hasBothClientIds() =
            !consumerTwilioClientId.isNullOrEmpty() && !providerTwilioClientId.isNullOrEmpty()
}
