/*
 * Holds an error reply that Gson fills from JSON keys, which may carry one message, a list of
 * messages, or the names of offending inputs.
 */
package com.drasatro.drasatro.core.model.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class HandyErrorResponseModel {

    @SerializedName( "error" )
    private boolean isError;

    @SerializedName( "invalid_inputs" )
    private String[] invalidInputs;

    @SerializedName( "message" )
    @Nullable
    private String message;

    @SerializedName( "messages" )
    private String[] messages;

    public HandyErrorResponseModel() {}

    public String[] getMessages() {
        // A non-null single message wins and is wrapped in a one-element array; otherwise the list
        // is returned as is, possibly null.
        return message != null ? new String[]{message} : messages;
    }

    public String[] getInvalidInputs() {
        return invalidInputs;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return isError;
    }
}
