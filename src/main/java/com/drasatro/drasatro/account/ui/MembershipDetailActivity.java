/*
 * Opens a single-fragment screen for one membership: newIntent stores the Membership as a
 * serializable extra, and createFragment reads it back to build the detail fragment.
 */
package com.drasatro.drasatro.account.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.account.model.Membership;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public class MembershipDetailActivity extends SingleFragmentActivity {

    private static String MEMBERSHIP = "membership";

    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull Membership membership) {
        Intent intent = new Intent(context, MembershipDetailActivity.class);
        intent.putExtra(MEMBERSHIP, membership);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // If the intent was not built by newIntent and lacks the extra, m is null.
        Membership m = (Membership) getIntent().getSerializableExtra(MEMBERSHIP);
        return MembershipDetailFragment.newInstance(m);
    }

}
