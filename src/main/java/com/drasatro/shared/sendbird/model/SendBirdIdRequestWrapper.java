/*
 * Gson-mapped body carrying a "message" string and a "sendbird_id" value stored as recipientId;
 * with no setters or constructor, the fields are filled through Gson reflection.
 */
package com.drasatro.shared.sendbird.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendBirdIdRequestWrapper implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("sendbird_id")
    private String recipientId;

    public String getMessage() {
        return message;
    }

    public String getRecipientId() {
        return recipientId;
    }
}
