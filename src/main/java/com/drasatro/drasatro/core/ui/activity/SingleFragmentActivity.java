/*
 * Base for activities that show exactly one fragment: onCreate sets a frame layout, and on first
 * creation only it adds whatever the subclass's createFragment returns into that layout's
 * container.
 */
package com.drasatro.drasatro.core.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drasatro.drasatro.R;

public abstract class SingleFragmentActivity extends BaseActivity
{

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_framelayout);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the earlier fragment, so
        // createFragment runs only when none is found; this keeps a second copy from stacking in
        // the container.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = createFragment();
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
                           .commit();
        }
    }

}
