package com.drasatro.drasatro.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user.
 */
public class User implements Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("name")
    private String mName;

    @SerializedName("auth_token")
    private String mAuthToken;

    @SerializedName("session_key")
    private String mSessionKey;

    @SerializedName("profile")
    private Profile mProfile;

    @SerializedName("membership_info")
    private MembershipInfo mMembershipInfo;

    public User() {
    }

    public String getId() {
        return mId;
    }

    public void setId(final String id) {
        mId = id;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(final String email) {
        mEmail = email;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    @Nullable
    public String getSessionKey() {
        return mSessionKey;
    }

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    @Nullable
    public MembershipInfo getMembershipInfo() {
        return mMembershipInfo;
    }

    /**
     * The user's profile, by which the messaging knows the user.
     */
    public static class Profile implements Serializable {

        @SerializedName("id")
        private String mId;

        @Nullable
        public String getId() {
            return mId;
        }
    }

    /**
     * The membership the user holds, if any.
     */
    public static class MembershipInfo implements Serializable {

        @SerializedName("membership_id")
        private Long mMembershipId;

        public Long getMembershipId() {
            return mMembershipId;
        }
    }
}
