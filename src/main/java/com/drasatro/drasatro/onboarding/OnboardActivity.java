/*
 * Shows the onboarding fragment in a single-fragment activity and closes itself when a child
 * activity returns result code 103.
 */
package com.drasatro.drasatro.onboarding;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public final class OnboardActivity extends SingleFragmentActivity {

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
                                   ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 103 ends onboarding. Other results, including cancellation, leave the activity open
        // after the base class has handled the result.
        if (resultCode == 103) {
            finish();
        }
    }

    @Override
    protected final Fragment createFragment() {
        return OnboardFragment.newInstance();
    }
}
