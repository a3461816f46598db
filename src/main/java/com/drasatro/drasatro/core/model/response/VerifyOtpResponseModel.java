/*
 * OTP verification reply that adds the status key to the message field it inherits, both filled by
 * Gson.
 */
package com.drasatro.drasatro.core.model.response;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponseModel extends VerifyOtpErrorResponseModel {

    @SerializedName( "status" )
    private String status;

    public String getStatus() {
        return status;
    }
}
