package com.drasatro.drasatro.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.ui.fragment.LoginFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragmentReDesign;
import com.drasatro.shared.core.HandyLibrary;

import javax.inject.Inject;

/**
 * Log in with email and password: the log-in screen the configuration chooses (the redesigned one or the classic
 * one). A user signed in goes home, unless a screen asked for the log-in to come back to it (a booking in
 * progress): then the log-in only finishes, with the result {@link ActivityResult#LOGIN_FINISH}.
 */
public class LoginActivity extends BaseActivity {

    public static final String EXTRA_FROM_ONBOARDING = "from_onboarding";
    public static final String EXTRA_EMAIL           = "email";

    @Inject
    HandyLibrary         mHandyLibrary;
    @Inject
    ConfigurationManager mConfigurationManager;

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @Nullable final String email) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectLoginActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // no one is signed in here: a chat connection left from an earlier user goes
        mHandyLibrary.disconnectChat();
        if (getSupportFragmentManager().findFragmentById(R.id.login_fragment_container) == null) {
            final String email = getIntent().getStringExtra(EXTRA_EMAIL);
            final Fragment fragment = mConfigurationManager.getConfiguration().isLoginRedesignEnabled()
                    ? LoginFragmentReDesign.newInstance(email)
                    : LoginFragment.newInstance(email);
            getSupportFragmentManager().beginTransaction()
                                       .add(R.id.login_fragment_container, fragment)
                                       .commit();
        }
    }

    /**
     * Signs in with email and password against the backend: the user answered, with the token of its new session,
     * becomes the current user before the callback hears of it.
     */
    public void signIn(@NonNull final String email, @NonNull final String password,
            @NonNull final DataManager.Callback<User> callback) {
        mDataManager.authUser(email.trim(), password, new DataManager.Callback<User>() {
            @Override
            public void onSuccess(final User user) {
                if (user == null || user.getId() == null || user.getAuthToken() == null
                        || user.getAuthToken().isEmpty()) {
                    callback.onError(new DataManager.DataManagerError(DataManager.Type.SERVER));
                    return;
                }
                mUserManager.setCurrentUser(user);
                callback.onSuccess(user);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The user is signed in: home, or back to the screen that asked for the log-in.
     */
    public void onLoginSuccess() {
        setResult(ActivityResult.LOGIN_FINISH);
        if (getCallingActivity() == null || getIntent().getBooleanExtra(EXTRA_FROM_ONBOARDING, false)) {
            final Intent home = BottomNavActivity.newIntent(this, null);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
        }
        finish();
    }
}
