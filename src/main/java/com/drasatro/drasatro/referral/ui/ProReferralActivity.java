package com.drasatro.drasatro.referral.ui;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * The referral of the pros of the user's team on a screen of its own, as the My Pros tab opens it.
 */
public class ProReferralActivity extends SingleFragmentActivity {

    /**
     * Gives the one fragment this screen shows; it needs no arguments.
     */
    @Override
    protected Fragment createFragment() {
        return ProReferralFragment.newInstance();
    }
}
