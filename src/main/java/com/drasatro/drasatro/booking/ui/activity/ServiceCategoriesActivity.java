package com.drasatro.drasatro.booking.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment;

import javax.inject.Inject;

/**
 * The service categories on their own screen (where the app goes once it is no longer blocked): the same home as
 * the add_booking tab, the new one or the legacy one as the configuration says.
 */
public final class ServiceCategoriesActivity extends SingleFragmentActivity {

    @Inject
    SecurePreferencesManager securePreferencesManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectServiceCategoriesActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        if (mConfigurationManager.getConfiguration().isPriceV2Enabled()) {
            return ServiceCategoriesHomeFragment.Companion.newInstance();
        }
        return LegacyServiceCategoriesHomeFragment.newInstance();
    }
}
