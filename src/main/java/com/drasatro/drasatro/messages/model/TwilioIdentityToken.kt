/*
 * Gson-mapped token and client id pair returned by the token request.
 */
package com.drasatro.drasatro.messages.model

import com.google.gson.annotations.SerializedName
import com.drasatro.drasatro.core.model.response.BaseResponse

data class TwilioIdentityToken(
    @SerializedName("token")
    val token: String?,
    @SerializedName("clientId")
    val clientId: String?,
) : BaseResponse() {
    /**
     * False when either field is null or empty, such as the empty fallback pair.
     */
    val isValid: Boolean
        get() = !token.isNullOrEmpty() && !clientId.isNullOrEmpty()
}
