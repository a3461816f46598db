/*
 * Event classes for the app's EventBus, grouped under request, response and receive base types so
 * that subscribers can tell them apart by type. A sender posts a request event, and the subscriber
 * that serves it answers by posting the matching success or error event. The remaining events
 * announce changes of state: sign-in or sign-out, the app block being lifted, and the service
 * categories being loaded.
 */
package com.drasatro.drasatro.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.notifications.model.HandyNotification;

/**
 * Events posted on the app's EventBus: requests that a manager serves, and the answers it posts back.
 */
public abstract class HandyEvent {

    /**
     * Base type for events that ask for work to be done.
     */
    public abstract static class RequestEvent extends HandyEvent {

        /**
         * Asks for one user's notifications. The count and the since and until ids may each be
         * null, which means that value was not given.
         */
        public static class HandyNotificationsEvent extends RequestEvent {
            private final String  mUserId;
            private final Integer mCount;
            private final Integer mSinceId;
            private final Integer mUntilId;

            public HandyNotificationsEvent(
                    @NonNull final String userId,
                    @Nullable final Integer count,
                    @Nullable final Integer sinceId,
                    @Nullable final Integer untilId
            ) {
                mUserId = userId;
                mCount = count;
                mSinceId = sinceId;
                mUntilId = untilId;
            }

            public String getUserId() {
                return mUserId;
            }

            public Integer getCount() {
                return mCount;
            }

            public Integer getSinceId() {
                return mSinceId;
            }

            public Integer getUntilId() {
                return mUntilId;
            }
        }
    }

    /**
     * Base type for answers to a request event; the two notification answers below carry either
     * the result set or the error.
     */
    public abstract static class ResponseEvent extends HandyEvent {

        public static class HandyNotificationsSuccess extends ResponseEvent {
            private final HandyNotification.ResultSet mResultSet;

            public HandyNotificationsSuccess(final HandyNotification.ResultSet resultSet) {
                mResultSet = resultSet;
            }

            public HandyNotification.ResultSet getResultSet() {
                return mResultSet;
            }
        }

        public static class HandyNotificationsError extends ResponseEvent {
            private final DataManager.DataManagerError mError;

            public HandyNotificationsError(final DataManager.DataManagerError error) {
                mError = error;
            }

            public DataManager.DataManagerError getError() {
                return mError;
            }
        }
    }

    /**
     * Base types for the answers to RequestUser. ReceiveErrorEvent keeps its error in a public
     * field that each subclass constructor sets, as ReceiveUserError does.
     */
    public abstract static class ReceiveSuccessEvent extends HandyEvent {
    }

    public abstract static class ReceiveErrorEvent extends HandyEvent {
        /**
         * The field is public and not final, so it can be reassigned even after the event is
         * posted; getError reads this same field.
         */
        public DataManager.DataManagerError error;

        public DataManager.DataManagerError getError() {
            return error;
        }
    }

    /**
     * Asks UserManager to load the user anew; the answer comes as {@link ReceiveUserSuccess} or
     * {@link ReceiveUserError}, and to the callback when one is given.
     */
    public static class RequestUser extends RequestEvent {
        private final String                        mUserId;
        private final String                        mAuthToken;
        /**
         * May be null, in which case the answer arrives only through the bus events.
         */
        private final DataManager.Callback<User>    mCallback;

        public RequestUser(
                final String userId,
                final String authToken,
                @Nullable final DataManager.Callback<User> callback
        ) {
            mUserId = userId;
            mAuthToken = authToken;
            mCallback = callback;
        }

        public String getUserId() {
            return mUserId;
        }

        public String getAuthToken() {
            return mAuthToken;
        }

        @Nullable
        public DataManager.Callback<User> getCallback() {
            return mCallback;
        }
    }

    /**
     * Carries the user as freshly loaded from the backend.
     */
    public static class ReceiveUserSuccess extends ReceiveSuccessEvent {
        private final User mUser;

        public ReceiveUserSuccess(final User user) {
            mUser = user;
        }

        public User getUser() {
            return mUser;
        }
    }

    public static class ReceiveUserError extends ReceiveErrorEvent {
        public ReceiveUserError(final DataManager.DataManagerError error) {
            this.error = error;
        }
    }

    /**
     * Posted by UserManager when a user signs in (the user is set) or out (the user is cleared).
     */
    public static class UserLoggedInEvent extends HandyEvent {
        /**
         * True after sign-in and false after sign-out.
         */
        private final boolean mLoggedIn;

        public UserLoggedInEvent(final boolean loggedIn) {
            mLoggedIn = loggedIn;
        }

        public boolean isLoggedIn() {
            return mLoggedIn;
        }
    }

    /**
     * Posted by AppBlockManager when the configuration no longer blocks this app version.
     */
    public static class StopBlockingAppEvent extends HandyEvent {
    }

    /**
     * Posted by the services home when the service categories have been loaded from the backend.
     */
    public static class ServiceCategoriesLoadedEvent extends HandyEvent {
        /**
         * Written with its fully qualified type name because the class is not imported; the
         * constructor requires a non-null value.
         */
        private final com.drasatro.drasatro.services.model.ServiceCategories mServiceCategories;

        public ServiceCategoriesLoadedEvent(
                @NonNull final com.drasatro.drasatro.services.model.ServiceCategories serviceCategories) {
            mServiceCategories = serviceCategories;
        }

        @NonNull
        public com.drasatro.drasatro.services.model.ServiceCategories getServiceCategories() {
            return mServiceCategories;
        }
    }
}
