package com.drasatro.drasatro.helpcenter.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpFragment;

/**
 * The help center: the user's most recent booking with its help actions, suggested actions and the help center's
 * web pages.
 */
public final class HelpActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectHelpActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return HelpFragment.newInstance(getIntent().getExtras());
    }
}
