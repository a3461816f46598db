/*
 * Hosts ProTeamEditFragment, which loads, edits and saves the pro team and sets this activity's
 * result.
 */
package com.drasatro.drasatro.proteam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamEditFragment;

/**
 * Edit the pro team, as the account tab and the My Pros tab open it.
 */
public class ProTeamEditActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(@NonNull final Context context) {
        return new Intent(context, ProTeamEditActivity.class);
    }

    /**
     * The component injects this activity before super.onCreate, so injected fields are already
     * filled when the base class's creation runs.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectProTeamEditActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return ProTeamEditFragment.newInstance();
    }
}
