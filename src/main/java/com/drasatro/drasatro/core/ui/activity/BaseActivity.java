/*
 * Gives every activity of the app its shared managers by field injection, and makes the toolbar's
 * home button act as back. A subclass that injects itself through its own component method does so
 * before calling onCreate. The base then finds mBus already set and skips injectBaseActivity, so
 * the fields are never injected twice.
 */
package com.drasatro.drasatro.core.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's activities: injected with the app-wide managers (a subclass that injects itself does so before
 * calling onCreate); the toolbar's up button goes back.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    public UserManager               mUserManager;
    @Inject
    public DefaultPreferencesManager mDefaultPreferencesManager;
    @Inject
    public DataManager               mDataManager;
    @Inject
    public ConfigurationManager      mConfigurationManager;
    @Inject
    public SessionManager            mSessionManager;
    @Inject
    public DataManagerErrorHandler   mDataManagerErrorHandler;
    @Inject
    public NavigationManager         mNavigationManager;
    @Inject
    public EventBus                  mBus;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // mBus marks a finished injection: a non-null value means a subclass has already injected.
        // Injection comes before super.onCreate, so the fields are set before that call restores
        // any saved fragments.
        if (mBus == null) {
            ((BaseApplication) getApplication()).getAppComponent().injectBaseActivity(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The home id is the toolbar's up button. Returning true consumes it so the default
        // handling does not also run, and every other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
