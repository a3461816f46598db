/*
 * Supplies one page fragment per bottom navigation menu item. Each position is mapped to the menu
 * item at that index, and the fragment is built from that item's id. The page count follows the
 * view's maximum item count. The booking page picks one of two category fragments from the current
 * configuration.
 */
package com.drasatro.drasatro.bottomnav;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.ui.AccountFragment;
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.proteam.mypros.MyProsFragment;
import com.drasatro.drasatro.referral.ui.ReferralV2Fragment;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment;

public class BottomNavigationFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final BottomNavigationView mBottomNavigationView;

    private final ConfigurationManager mConfigurationManager;

    public BottomNavigationFragmentPagerAdapter(final FragmentManager fragmentManager,
            final BottomNavigationView bottomNavigationView,
            final ConfigurationManager configurationManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. The other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBottomNavigationView = bottomNavigationView;
        mConfigurationManager = configurationManager;
    }

    @Override
    public Fragment getItem(final int position) {

        // Position is an index into the menu's items, so pages follow menu order rather than item
        // ids; for example, position 2 is the third menu item.
        MenuItem item = mBottomNavigationView.getMenu().getItem(position);

        switch (item.getItemId()) {
            case R.id.account:
                // Leaves a breadcrumb in the Crashlytics log so crash reports show that the
                // account page was being created.
                FirebaseCrashlytics.getInstance().log("BottomNavigationFragmentPagerAdapter.getItem AccountFragment");
                return AccountFragment.newInstance();
            case R.id.bookings:
                return UpcomingAndPastBookingsFragment.newInstance();
            case R.id.messages:
                return MyProsFragment.newInstance();
            case R.id.add_booking:

                // Read each time this page is created, so a configuration change affects only
                // pages built after it. True gives the newer categories fragment and false the
                // legacy one.
                boolean isPriceV2 = mConfigurationManager.getConfiguration().isPriceV2Enabled();

                if (isPriceV2) {
                    return ServiceCategoriesHomeFragment.Companion.newInstance();
                } else {
                    return LegacyServiceCategoriesHomeFragment.newInstance();
                }
            case R.id.gift:
                // The referral fragment is created with a null argument.
                return ReferralV2Fragment.newInstance(null);
        }
        // Reached for any item id not listed above, in which case the caller gets null instead of
        // a fragment.
        return null;
    }

    @Override
    public int getCount() {
        // Uses the view's maximum item count rather than the menu's current size.
        return mBottomNavigationView.getMaxItemCount();
    }
}
