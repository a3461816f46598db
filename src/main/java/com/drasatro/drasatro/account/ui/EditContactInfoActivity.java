/*
 * Returns a new ContactFragment from the createFragment override of SingleFragmentActivity and
 * adds nothing else.
 */
package com.drasatro.drasatro.account.ui;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public final class EditContactInfoActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return ContactFragment.newInstance();
    }
}
