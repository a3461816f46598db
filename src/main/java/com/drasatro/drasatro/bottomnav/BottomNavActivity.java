/*
 * Hosts the main tabs: each bottom navigation menu item matches, by position, a page of a view
 * pager. Selecting an item moves the pager to the page with that item's index. The starting tab,
 * or a new one, comes from the EXTRA_TAB extra and is translated to a menu item id. The activity
 * also forwards resume and activity results to the library's app update manager. It shows the
 * splash promo and referral dialogs that RequiredModalsLauncher callers hand it, skipping them
 * once state is saved.
 */
package com.drasatro.drasatro.bottomnav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.ReferralDialogFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.MainNavTab;
import com.drasatro.drasatro.core.RequiredModalsLauncher;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.databinding.ActivityBottomNavBinding;
import com.drasatro.drasatro.promos.splash.SplashPromo;
import com.drasatro.drasatro.promos.splash.SplashPromoDialogFragment;
import com.drasatro.drasatro.referral.manager.ReferralsManager;
import com.drasatro.drasatro.referral.model.ReferralResponse;
import com.drasatro.shared.core.ChatService;
import com.drasatro.shared.core.HandyLibrary;
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository;
import com.obridex.androidmessaging.data.conversation.ConversationRepository;

import javax.inject.Inject;

/**
 * Home: the five tabs (bookings, my pros, book, referrals, account) in a pager under the bottom navigation bar;
 * it starts Play's optional in-app update check.
 */
public class BottomNavActivity extends BaseActivity implements RequiredModalsLauncher {

    /**
     * Key of a serializable MainNavTab extra, read in both onCreate and onNewIntent.
     */
    public static final String EXTRA_TAB = "com.drasatro.drasatro.bottomnav.EXTRA_TAB";

    @Inject
    HandyLibrary                      mHandyLibrary;
    @Inject
    ChatService                       mChatService;
    @Inject
    ConfigurationManager              mConfigurationManager;
    @Inject
    ConversationRepository            mConversationRepository;
    @Inject
    MessagingAuthenticationRepository messagingAuthenticationRepository;

    private ActivityBottomNavBinding mBinding;

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @Nullable final MainNavTab tab) {
        final Intent intent = new Intent(context, BottomNavActivity.class);
        if (tab != null) {
            intent.putExtra(EXTRA_TAB, tab);
        }
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBottomNavActivity(this);
        // Injection on the line above runs first, so mConfigurationManager and mHandyLibrary are
        // set before they are used below.
        super.onCreate(savedInstanceState);
        mBinding = ActivityBottomNavBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.bottomNavigation.inflateMenu(R.menu.bottom_navigation);
        mBinding.bottomNavigationViewPager.setAdapter(new BottomNavigationFragmentPagerAdapter(
                getSupportFragmentManager(), mBinding.bottomNavigation, mConfigurationManager));
        // Keeps one page on each side of the current page alive in the pager.
        mBinding.bottomNavigationViewPager.setOffscreenPageLimit(1);
        // Set before setSelectedItemId below, so the initial selection also moves the pager to the
        // matching page.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(this::showTab);

        final MainNavTab tab = (MainNavTab) getIntent().getSerializableExtra(EXTRA_TAB);
        // With no extra, SERVICES is used, and menuItemId maps it through its default case to
        // add_booking.
        mBinding.bottomNavigation.setSelectedItemId(menuItemId(tab == null ? MainNavTab.SERVICES : tab));
        // The update check is given the root view, after setContentView, as its second argument.
        mHandyLibrary.getHdyAppUpdateManager().startOptionalUpdate(this, mBinding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the update manager that was started in onCreate.
        mHandyLibrary.getHdyAppUpdateManager().onResume(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results also reach the update manager after the base class has handled them.
        mHandyLibrary.getHdyAppUpdateManager().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only an intent that carries a tab changes the selection; otherwise the current tab
        // stays.
        final MainNavTab tab = (MainNavTab) intent.getSerializableExtra(EXTRA_TAB);
        if (tab != null) {
            mBinding.bottomNavigation.setSelectedItemId(menuItemId(tab));
        }
    }

    /**
     * Finds the tapped item's index in the menu by identity and shows the pager page with that
     * index, without animation. For example, the third item shows page 2. Returning true marks the
     * item selected; an item not found returns false and leaves the selection unchanged.
     */
    private boolean showTab(@NonNull final MenuItem item) {
        for (int i = 0; i < mBinding.bottomNavigation.getMenu().size(); i++) {
            if (mBinding.bottomNavigation.getMenu().getItem(i) == item) {
                mBinding.bottomNavigationViewPager.setCurrentItem(i, false);
                return true;
            }
        }
        return false;
    }

    /**
     * Four tabs have their own item, and any other value, SERVICES included, falls through to
     * add_booking. tab must not be null, since a switch on a null enum throws
     * NullPointerException.
     */
    private static int menuItemId(@NonNull final MainNavTab tab) {
        switch (tab) {
            case BOOKINGS:
                return R.id.bookings;
            case MESSAGES:
                return R.id.messages;
            case SHARE:
                return R.id.gift;
            case ACCOUNT:
                return R.id.account;
            default:
                return R.id.add_booking;
        }
    }

    // -- Start-up modals: SplashPromoManager and ReferralsManager hand them here as home resumes ------------- //

    @Override
    public void showSplashPromo(@NonNull final SplashPromo splashPromo) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Skipped once state is saved, when committing the dialog would throw. Also skipped while
        // a promo already exists under the same tag, so repeated calls do not stack copies.
        if (!fragmentManager.isStateSaved()
                && fragmentManager.findFragmentByTag(SplashPromoDialogFragment.TAG) == null) {
            SplashPromoDialogFragment.newInstance(splashPromo).show(fragmentManager, SplashPromoDialogFragment.TAG);
        }
    }

    /**
     * The referral offered at launch: its offer in the referral dialog, where the user can share it.
     */
    @Override
    public void showReferral(@NonNull final ReferralResponse referralResponse,
            @NonNull final ReferralsManager.Source source) {
        // Skipped once state is saved, because showing the dialog then would throw.
        if (!getSupportFragmentManager().isStateSaved()) {
            ReferralDialogFragment.newInstance(referralResponse.getReferralDescriptor())
                    .show(getSupportFragmentManager(), ReferralDialogFragment.TAG);
        }
    }

    @Override
    public void dismiss() {
        // Only the splash promo is looked up here. dismissAllowingStateLoss works even after state
        // is saved, and a missing fragment means nothing happens.
        final Fragment promo = getSupportFragmentManager().findFragmentByTag(SplashPromoDialogFragment.TAG);
        if (promo instanceof DialogFragment) {
            ((DialogFragment) promo).dismissAllowingStateLoss();
        }
    }
}
