/*
 * Gson model of the signed-in user, filled from the backend's JSON by the names in
 * @SerializedName. It holds identity, auth and session values, a nested profile and membership,
 * and the account's contact details and credits. It and its nested classes implement Serializable,
 * so the whole graph can be written with Java serialization. Fields change only through Gson or
 * the two setters.
 */
package com.drasatro.drasatro.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user.
 */
public class User implements Serializable {

    /**
     * Kept as a string; BaseApplication turns it into a number only when it is all digits.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("name")
    private String mName;

    /**
     * UserManager counts a user as signed in only when this token is neither null nor empty.
     */
    @SerializedName("auth_token")
    private String mAuthToken;

    @SerializedName("session_key")
    private String mSessionKey;

    @SerializedName("profile")
    private Profile mProfile;

    @SerializedName("membership_info")
    private MembershipInfo mMembershipInfo;

    /**
     * Gson builds the object with this constructor, so a key missing from the JSON leaves its
     * field at the default: null for objects, 0 for the int credits.
     */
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

        /**
         * Boxed, so a missing membership_id stays null rather than becoming 0.
         */
        @SerializedName("membership_id")
        private Long mMembershipId;

        public Long getMembershipId() {
            return mMembershipId;
        }
    }

    // -- The account: contact info and credits ------------------------------------------------------------ //

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("currency_char")
    private String mCurrencyChar;

    /**
     * A missing key leaves 0; e.g. 1250 stands for 12.50 in the user's currency.
     */
    @SerializedName("credits")
    private int mCreditsCents;

    @SerializedName("subscription_credits")
    private int mSubscriptionCreditsCents;

    @Nullable
    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    public String getLastName() {
        return mLastName;
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public String getCurrencyChar() {
        // Falls back to "$" only when the backend sent no currency_char.
        return mCurrencyChar == null ? "$" : mCurrencyChar;
    }

    /** The credits the user can spend on any booking, in cents. */
    public int getCreditsCents() {
        return mCreditsCents;
    }

    /** The credits saved by the user's subscription, in cents. */
    public int getSubscriptionCreditsCents() {
        return mSubscriptionCreditsCents;
    }
}
