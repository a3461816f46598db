package com.drasatro.drasatro.booking.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.PeakPricingFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * Offers a cheaper time than a time in high demand, from the quote's peak pricing table.
 */
public class PeakPricingActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectPeakPricingActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return PeakPricingFragment.newInstance(getIntent().getExtras());
    }
}
