/*
 * Runs the onboarding: a pager of OnboardPageFragment pages with a dot indicator, a navigation log
 * when the view is created, and two buttons. Getting started opens ZipActivity, and a RESULT_OK
 * from it marks onboarding done in preferences, opens ServiceCategoriesActivity and finishes the
 * activity. Logging in opens LoginActivity, and any result other than RESULT_CANCELED also marks
 * onboarding done. The indicator is wired to a separate stand-alone pager with the same page
 * count, and the real pager forwards each page selection to it.
 */
package com.drasatro.drasatro.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity;
import com.drasatro.drasatro.booking.ui.activity.ZipActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.RequestCode;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.logger.handylogger.model.AppLog;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

/**
 * The first screens of a new user: pages that show what the app does, a button to get started (the user's zip
 * code, then the services served there) and one to log in.
 */
public final class OnboardFragment extends InjectedFragment {

    /**
     * Stored as true after a successful zip or a login that was not cancelled; nothing in this
     * class sets it back to false.
     */
    static final String PREFS_KEY_ONBOARDING_COMPLETED = "onboarding_completed";
    /**
     * Request code that routes the ZipActivity result to the first branch of onActivityResult.
     */
    static final int    REQUEST_CODE_ZIP               = 10301;

    View                 layout;
    ViewPager            pager;
    CirclePageIndicator  indicator;

    @Inject
    DefaultPreferencesManager mDefaultPreferencesManager;

    @NonNull
    public static OnboardFragment newInstance() {
        return new OnboardFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectOnboardFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_onboard, container, false);
        ButterKnife.bind(this, view);
        // The child fragment manager is used because the pages are fragments nested in this one.
        pager.setAdapter(new OnboardPagerAdapter(getChildFragmentManager()));
        indicator.setViewPager(indicatorPager(requireContext(), OnboardPageFragment.PAGE_COUNT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Only the selection is passed on, so the dot moves when a page is selected, not
                // while it is dragged.
                indicator.onPageSelected(position);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted on each view creation, so coming back to a recreated view logs again.
        bus.post(new AppLog.AppNavigationLog("onboarding"));
    }

    /**
     * Get started: the zip code first, so that only the services served there are offered.
     */
    void startButtonClicked() {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(new Intent(requireContext(), ZipActivity.class), REQUEST_CODE_ZIP);
    }

    void loginButtonClicked() {
        final Intent intent = new Intent(requireContext(), LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_FROM_ONBOARDING, true);
        startActivityForResult(intent, RequestCode.LOGIN_FROM_ONBOARDING);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (requestCode == REQUEST_CODE_ZIP && resultCode == Activity.RESULT_OK) {
            // the zip is served: on to the services, and the onboarding is over
            mDefaultPreferencesManager.setBoolean(PREFS_KEY_ONBOARDING_COMPLETED, true);
            // The activity is finished after the next screen is started, so back does not return
            // to the onboarding.
            startActivity(new Intent(requireContext(), ServiceCategoriesActivity.class));
            requireActivity().finish();
        } else if (requestCode == RequestCode.LOGIN_FROM_ONBOARDING && resultCode != Activity.RESULT_CANCELED) {
            mDefaultPreferencesManager.setBoolean(PREFS_KEY_ONBOARDING_COMPLETED, true);
        } else {
            // Other codes go to the superclass, and so does a ZipActivity result that is not
            // RESULT_OK.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * CirclePageIndicator (viewpagerindicator 2.4) draws the dots of a support-library ViewPager: this one stands
     * for the onboarding's pager (an AndroidX one) with as many pages, and the pager hands its page changes to the
     * indicator.
     */
    @NonNull
    private static android.support.v4.view.ViewPager indicatorPager(@NonNull final Context context,
            final int pageCount) {
        final android.support.v4.view.ViewPager viewPager = new android.support.v4.view.ViewPager(context);
        // getCount and isViewFromObject are the two methods PagerAdapter requires; only the count
        // matters to the indicator.
        viewPager.setAdapter(new android.support.v4.view.PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
                return view == object;
            }
        });
        return viewPager;
    }

    /**
     * The onboarding's pages, in order.
     */
    private static final class OnboardPagerAdapter extends FragmentPagerAdapter {

        OnboardPagerAdapter(@NonNull final FragmentManager fragmentManager) {
            // Only the current page's fragment is resumed; the others are held at STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position yet,
            // and reuses the existing one otherwise.
            return OnboardPageFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return OnboardPageFragment.PAGE_COUNT;
        }
    }
}
