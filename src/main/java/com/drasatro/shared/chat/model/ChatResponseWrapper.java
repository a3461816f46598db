/*
 * Gson model of a chat response. The success flag, identity token and SendBird id are filled from
 * the JSON keys named in the annotations.
 */
package com.drasatro.shared.chat.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatResponseWrapper implements Serializable {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("identity_token")
    private String mIdentityToken;

    @SerializedName("sendbird_id")
    private String mSendBirdId;

    /**
     * The constructor sets no SendBird id, so getSendBirdId returns null for objects built here
     * rather than parsed from JSON.
     */
    public ChatResponseWrapper(boolean success, String identityToken) {
        mSuccess = success;
        mIdentityToken = identityToken;
    }

    public String getIdentityToken() {
        return mIdentityToken;
    }

    public String getSendBirdId() {
        return mSendBirdId;
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
