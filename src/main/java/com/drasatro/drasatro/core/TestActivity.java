/*
 * Single-fragment activity that hosts a new, blank Fragment with no content of its own.
 */
package com.drasatro.drasatro.core;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public class TestActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new Fragment();
    }
}
