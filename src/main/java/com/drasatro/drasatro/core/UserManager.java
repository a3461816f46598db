package com.drasatro.drasatro.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.HandyEvent;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the signed-in user, kept in the secure preferences across starts. Setting a user signs in, setting none
 * signs out (the session cache is cleared); both are announced with {@link HandyEvent.UserLoggedInEvent}.
 */
@Singleton
public class UserManager {

    private static final String PREFS_KEY_USER = "user";

    private final Context                   mContext;
    private final EventBus                  mBus;
    private final SecurePreferencesManager  mSecurePreferencesManager;
    private final DefaultPreferencesManager mDefaultPreferencesManager;
    private final SessionManager            mSessionManager;
    private       User                      mUser;

    @Inject
    public UserManager(@NonNull final Context context, @NonNull final EventBus bus,
            @NonNull final SecurePreferencesManager securePreferencesManager,
            @NonNull final DefaultPreferencesManager defaultPreferencesManager,
            @NonNull final SessionManager sessionManager) {
        mContext = context;
        mBus = bus;
        mSecurePreferencesManager = securePreferencesManager;
        mDefaultPreferencesManager = defaultPreferencesManager;
        mSessionManager = sessionManager;
    }

    @Nullable
    public User getCurrentUser() {
        if (mUser == null) {
            final String json = mSecurePreferencesManager.getString(PREFS_KEY_USER);
            if (json != null) {
                mUser = DataManager.GSON.fromJson(json, User.class);
            }
        }
        return mUser;
    }

    public void setCurrentUser(@Nullable final User user) {
        final boolean wasLoggedIn = isUserLoggedIn();
        mUser = user;
        if (user == null) {
            mSecurePreferencesManager.removeValue(PREFS_KEY_USER);
            mSessionManager.clear();
        } else {
            mSecurePreferencesManager.setString(PREFS_KEY_USER, DataManager.GSON.toJson(user));
        }
        if (wasLoggedIn != isUserLoggedIn()) {
            mBus.post(new HandyEvent.UserLoggedInEvent(isUserLoggedIn()));
        }
    }

    /**
     * A user is signed in when one is set with an auth token.
     */
    public boolean isUserLoggedIn() {
        final User user = getCurrentUser();
        return user != null && user.getAuthToken() != null && !user.getAuthToken().isEmpty();
    }

    /**
     * Whether a consumer (the only kind of user of this app) is signed in.
     */
    public boolean isConsumerLoggedIn() {
        return isUserLoggedIn();
    }
}
