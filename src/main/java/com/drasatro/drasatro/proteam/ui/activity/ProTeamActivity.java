/*
 * Opens a single screen listing the pros of one kind of service to add to the pro team. The kind
 * travels in the intent as a serializable enum and is read back when the screen's fragment is
 * built.
 */
package com.drasatro.drasatro.proteam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment;

/**
 * Pros to add to the pro team, of one kind of service; gives back RESULT_OK once one was added.
 */
public class ProTeamActivity extends SingleFragmentActivity {

    /**
     * Private, so within this code newIntent is the only way to set it.
     */
    private static final String EXTRA_CATEGORY = "category";

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final ProTeamCategoryType category) {
        return new Intent(context, ProTeamActivity.class).putExtra(EXTRA_CATEGORY, category);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectProTeamActivity(this);
        // Injection runs before super.onCreate so the injected fields are ready before the base
        // class's setup runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        final ProTeamCategoryType category = (ProTeamCategoryType) getIntent().getSerializableExtra(EXTRA_CATEGORY);
        // Without the extra, for instance when launched by an intent built elsewhere, the list
        // shows cleaning pros.
        return NewProTeamProListFragment.newInstance(category == null ? ProTeamCategoryType.CLEANING : category);
    }
}
