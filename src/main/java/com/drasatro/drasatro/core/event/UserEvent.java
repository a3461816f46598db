/*
 * Groups the request, success and error objects for a password update, each extending a HandyEvent
 * base type. The request holds the update body and an auth token, success holds the resulting
 * User, and error holds a DataManagerError.
 */
package com.drasatro.drasatro.core.event;

import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.model.request.UpdateUserRequest;

public abstract class UserEvent {

    public static class RequestUserPasswordUpdate extends HandyEvent.RequestEvent {

        private       String            mAuthToken;
        private UpdateUserRequest mUpdateUserRequest;

        /**
         * Takes the request body before the token, the reverse of the order the fields are
         * declared in.
         */
        public RequestUserPasswordUpdate(
                UpdateUserRequest updateUserRequest,
                String authToken
        ) {
            mUpdateUserRequest = updateUserRequest;
            mAuthToken = authToken;
        }

        public String getAuthToken() {
            return mAuthToken;
        }

        public UpdateUserRequest getUpdateUserRequest() {
            return mUpdateUserRequest;
        }
    }

    public static class ReceiveUserPasswordUpdateSuccess extends HandyEvent.ReceiveSuccessEvent {
        private User mUser;

        public ReceiveUserPasswordUpdateSuccess(User user) {
            mUser = user;
        }

        public User getUser() {
            return mUser;
        }
    }

    public static class ReceiveUserPasswordUpdateError extends HandyEvent.ReceiveErrorEvent {
        /**
         * Declares no field of its own; the error goes into the inherited error field.
         */
        public ReceiveUserPasswordUpdateError(DataManager.DataManagerError error) {
            this.error = error;
        }
    }
}
