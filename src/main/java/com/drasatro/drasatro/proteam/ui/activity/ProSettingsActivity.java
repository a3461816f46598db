/*
 * Hosts the settings fragment and saves its changes through ProTeamManager when the toolbar's save
 * item is chosen. save asks the fragment whether anything changed and for the request to send,
 * then blocks the screen with the fragment's spinner while the request runs. On success the
 * activity closes; on failure the screen stays open with the error shown, so the user can try
 * again. mIsSaving stops a second tap from sending another request while one is pending.
 */
package com.drasatro.drasatro.proteam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.ActivitySafeCallback;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;
import com.drasatro.drasatro.proteam.ui.fragment.ProSettingsFragment;

import javax.inject.Inject;

/**
 * The user's pro matching settings: the settings of each kind of service, saved with the toolbar's action.
 */
public class ProSettingsActivity extends SingleFragmentActivity {

    @Inject
    ProTeamManager proTeamManager;

    /**
     * True from the moment a request is sent until its success or error callback runs.
     */
    private boolean mIsSaving;

    @NonNull
    public static Intent newIntent(@NonNull final Context context) {
        return new Intent(context, ProSettingsActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectProSettingsActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return ProSettingsFragment.newInstance();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pro_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.menu_pro_settings_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ProSettingsFragment getSettingsFragment() {
        // The fragment is looked up each time in R.id.fragment_container; the result is null if
        // nothing is there yet.
        return (ProSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Saves the settings the user changed; without a change there is nothing to send.
     */
    void save() {
        final ProSettingsFragment fragment = getSettingsFragment();
        // Does nothing when there is no fragment or while a save is pending.
        if (fragment == null || mIsSaving) {
            return;
        }
        if (!fragment.hasChanges()) {
            Toast.makeText(this, R.string.pro_settings_no_changes, Toast.LENGTH_SHORT).show();
            return;
        }
        mIsSaving = true;
        fragment.showBlockingProgressSpinner();
        proTeamManager.updateProviderSettings(fragment.buildRequest(),
                new ActivitySafeCallback<ProviderSettingsResponse, ProSettingsActivity>(this) {
                    @Override
                    public void onCallbackSuccess(final ProviderSettingsResponse response) {
                        mIsSaving = false;
                        fragment.dismissProgressSpinner();
                        Toast.makeText(ProSettingsActivity.this, R.string.pro_settings_saved, Toast.LENGTH_SHORT)
                             .show();
                        // The activity closes only after a successful save.
                        finish();
                    }

                    @Override
                    public void onCallbackError(final DataManager.DataManagerError error) {
                        mIsSaving = false;
                        fragment.dismissProgressSpinner();
                        mDataManagerErrorHandler.showError(ProSettingsActivity.this, error);
                    }
                });
    }
}
