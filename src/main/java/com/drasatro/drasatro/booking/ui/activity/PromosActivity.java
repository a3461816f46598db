package com.drasatro.drasatro.booking.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.PromosFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * Entering a promo code, as the promos link opens it: a code for a service starts booking that service, a code for
 * any service is kept for the next booking.
 */
public class PromosActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectPromosActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        final Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // a promo link (drasatro://promos?code=...) carries its code in its query
        final Uri link = getIntent().getData();
        if (link != null && !args.containsKey(PromosFragment.EXTRA_PROMO_CODE)) {
            args.putString(PromosFragment.EXTRA_PROMO_CODE, link.getQueryParameter("code"));
        }
        return PromosFragment.newInstance(args);
    }
}
