/*
 * Builds the body sent to update the signed-in user's account, which Gson writes out under the
 * snake_case key named on each field. Two factories fill separate sets of fields: contactInfo sets
 * the name, email and phone, and password sets the current, new and confirmation passwords. A
 * field that a factory does not touch stays null.
 */
package com.drasatro.drasatro.core.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The request that updates the signed-in user's account, such as the password.
 */
public class UpdateUserRequest {

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("current_password")
    private String mCurrentPassword;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("password_confirmation")
    private String mPasswordConfirmation;

    /** A request that changes the contact info. */
    public static UpdateUserRequest contactInfo(final String firstName, final String lastName, final String email,
            final String phone) {
        // Fields are assigned directly on a new instance, and the no-argument constructor leaves
        // every field null, so a contact-info request carries no password fields.
        final UpdateUserRequest request = new UpdateUserRequest();
        request.mFirstName = firstName;
        request.mLastName = lastName;
        request.mEmail = email;
        request.mPhone = phone;
        return request;
    }

    /** A request that changes the password, proven by the current one. */
    public static UpdateUserRequest password(final String currentPassword, final String password,
            final String passwordConfirmation) {
        // The current password travels with the new one and its confirmation, and none of the
        // three is set by contactInfo, so one request changes either the contact info or the
        // password.
        final UpdateUserRequest request = new UpdateUserRequest();
        request.mCurrentPassword = currentPassword;
        request.mPassword = password;
        request.mPasswordConfirmation = passwordConfirmation;
        return request;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPassword() {
        return mPassword;
    }
}
