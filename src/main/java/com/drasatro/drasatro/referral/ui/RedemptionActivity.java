/*
 * Hosts the redemption screen in a single-fragment activity. The invite's guid is read from the
 * starting intent, whether it came from a link or from newIntent's extra, and is handed to a
 * RedemptionFragment.
 */
package com.drasatro.drasatro.referral.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.referral.util.ReferralIntentUtil;

/**
 * Redeems a friend's invite: opened from the invite's link, whose last path segment (or the "h" extra) is the
 * referral's guid.
 */
public class RedemptionActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final String referralGuid) {
        final Intent intent = new Intent(context, RedemptionActivity.class);
        // Stores the guid under the extra key that ReferralIntentUtil defines; createFragment
        // later reads the intent back through ReferralIntentUtil.
        intent.putExtra(ReferralIntentUtil.KEY_REFERRAL_GUID, referralGuid);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectRedemptionActivity(this);
        // Injection runs before the base class's own onCreate, so injected members are set before
        // any of its creation work.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return RedemptionFragment.newInstance(ReferralIntentUtil.getReferralGuid(getIntent()));
    }
}
