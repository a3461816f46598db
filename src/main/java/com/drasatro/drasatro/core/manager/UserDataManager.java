/*
 * Connects callers, the EventBus and DataManager for user data. getUser fetches a user and, when
 * the id matches the signed-in user, replaces UserManager's copy before passing the user on;
 * onRequestUser wraps getUser for requests posted on the bus. Sign-out and environment changes
 * clear the current user, and password updates run against the current user's id, with results
 * posted as events. The constructor registers with the bus, so the @Subscribe handlers run only
 * once an instance has been created.
 */
package com.drasatro.drasatro.core.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.HandyEvent;
import com.drasatro.drasatro.core.event.UserEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Loads the signed-in user's data from the backend and keeps UserManager's user up to date with it.
 */
@Singleton
public class UserDataManager {

    private final UserManager mUserManager;
    private final DataManager mDataManager;
    private final EventBus    mBus;

    @Inject
    public UserDataManager(@NonNull final UserManager userManager, @NonNull final DataManager dataManager,
            @NonNull final EventBus bus) {
        mUserManager = userManager;
        mDataManager = dataManager;
        mBus = bus;
        mBus.register(this);
    }

    public void getUser(@NonNull final String userId, @NonNull final String authToken,
            @NonNull final DataManager.Callback<User> callback) {
        mDataManager.getUser(userId, authToken, new DataManager.Callback<User>() {
            @Override
            public void onSuccess(final User user) {
                final User current = mUserManager.getCurrentUser();
                // Only a fetch with the same id replaces the signed-in user. Loading another
                // user's profile, or loading any user while nobody is signed in, leaves
                // UserManager unchanged.
                if (current != null && current.getId() != null && current.getId().equals(user.getId())) {
                    mUserManager.setCurrentUser(user);
                }
                callback.onSuccess(user);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The bus event is posted before the request's own callback runs, and both receive the same
     * user or error.
     */
    @Subscribe
    public void onRequestUser(@NonNull final HandyEvent.RequestUser event) {
        getUser(event.getUserId(), event.getAuthToken(), new DataManager.Callback<User>() {
            @Override
            public void onSuccess(final User user) {
                mBus.post(new HandyEvent.ReceiveUserSuccess(user));
                if (event.getCallback() != null) {
                    event.getCallback().onSuccess(user);
                }
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                mBus.post(new HandyEvent.ReceiveUserError(error));
                if (event.getCallback() != null) {
                    event.getCallback().onError(error);
                }
            }
        });
    }

    /**
     * Signs the current user out: the user and the session's cached data are cleared at once, and the backend
     * ends the session of its token.
     */
    public void signOut() {
        final User user = mUserManager.getCurrentUser();
        // The user is cleared before the backend call, so the app is signed out at once, even when
        // offline or when the request fails.
        mUserManager.setCurrentUser(null);
        if (user != null && user.getAuthToken() != null) {
            mDataManager.signOut(user.getAuthToken(), new DataManager.Callback<Void>() {
                @Override
                public void onSuccess(final Void response) {
                }

                @Override
                public void onError(final DataManager.DataManagerError error) {
                    // the token is forgotten here all the same
                }
            });
        }
    }

    /**
     * A session belongs to the backend that opened it: switching the environment signs the user out.
     */
    @Subscribe
    public void onEnvironmentUpdated(@NonNull final com.drasatro.drasatro.core.event.EnvironmentUpdatedEvent event) {
        // A null new environment, or one equal to the previous environment, leaves the user signed
        // in. On a real change only the local user is cleared, and the backend is not called.
        if (event.getCurrentEnvironment() != null
                && !event.getCurrentEnvironment().equals(event.getPreviousEnvironment())) {
            mUserManager.setCurrentUser(null);
        }
    }

    @Subscribe
    public void onRequestUserPasswordUpdate(@NonNull final UserEvent.RequestUserPasswordUpdate event) {
        final User current = mUserManager.getCurrentUser();
        // With nobody signed in, the request fails at once with a CLIENT error and the backend is
        // never called.
        if (current == null) {
            mBus.post(new UserEvent.ReceiveUserPasswordUpdateError(
                    new DataManager.DataManagerError(DataManager.Type.CLIENT)));
            return;
        }
        // Both success and failure come back only as bus events.
        mDataManager.updateUserPassword(current.getId(), event.getUpdateUserRequest(),
                new DataManager.Callback<User>() {
                    @Override
                    public void onSuccess(final User user) {
                        mBus.post(new UserEvent.ReceiveUserPasswordUpdateSuccess(user));
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        mBus.post(new UserEvent.ReceiveUserPasswordUpdateError(error));
                    }
                });
    }
}
