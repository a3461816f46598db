/*
 * Holds the message key of an OTP verification error reply, read by Gson.
 */
package com.drasatro.drasatro.core.model.response;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpErrorResponseModel {

    @SerializedName( "message" )
    private String message;

    public String getMessage() {
        return message;
    }
}
