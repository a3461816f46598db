package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer to a booking request: the new booking, its price, and the user it was booked for.
 */
public class BookingCompleteTransaction implements Serializable {

    @SerializedName("booking_id")
    private String mBookingId;

    @SerializedName("price")
    private long mPrice;

    @SerializedName("new_user")
    private boolean mIsNewUser;

    @SerializedName("user")
    private User mUser;

    @SerializedName("instructions")
    private Instructions mInstructions;

    @SerializedName("entry_methods_info")
    private EntryMethodsInfo mEntryMethodsInfo;

    public String getBookingId() {
        return mBookingId;
    }

    /**
     * The price in cents.
     */
    public long getPrice() {
        return mPrice;
    }

    public boolean isNewUser() {
        return mIsNewUser;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    @Nullable
    public Instructions getInstructions() {
        return mInstructions;
    }

    @Nullable
    public EntryMethodsInfo getEntryMethodsInfo() {
        return mEntryMethodsInfo;
    }

    public static class User implements Serializable {

        @SerializedName("id")
        private String mId;

        @SerializedName("email")
        private String mEmail;

        public String getId() {
            return mId;
        }

        public String getEmail() {
            return mEmail;
        }

        @SerializedName("auth_token")
        private String mAuthToken;

        /**
         * The token of the user, for a user the booking made.
         */
        public String getAuthToken() {
            return mAuthToken;
        }
    }
}
