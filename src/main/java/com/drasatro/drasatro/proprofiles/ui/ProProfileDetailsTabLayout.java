/*
 * Shows a pro's profile details in a ViewPager with two pages, an about view and a reviews
 * container, with a TabLayout above it. init inflates the layout, builds both pages once, and
 * gives the pager an adapter that hands back those same two view instances; the tabs take their
 * titles from that adapter. bind later fills the about page from the profile and starts the
 * reviews container with the profile manager and the provider's id and first name. selectTab and
 * getSelectedTab work on the pager's current item, whose positions match TAB_ABOUT and
 * TAB_REVIEWS.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proprofiles.model.ProProfile;
import com.drasatro.drasatro.proprofiles.reviews.ui.ProProfileReviewsContainer;

/**
 * The details of a pro's profile in two tabs: about the pro (services, stats, bio) and the pro's reviews.
 */
public class ProProfileDetailsTabLayout extends LinearLayout {

    /**
     * These values are the page positions in the pages array built in init, so they can be passed
     * straight to the pager.
     */
    public static final int TAB_ABOUT = 0;
    public static final int TAB_REVIEWS = 1;

    @BindView(R.id.pro_profile_details_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.pro_profile_details_tab_layout_view_pager)
    ViewPager mViewPager;

    /**
     * Created once in init and kept for the view's lifetime; the adapter always returns these same
     * instances.
     */
    private ProProfileAboutView mAboutView;
    private ProProfileReviewsContainer mReviewsContainer;

    public ProProfileDetailsTabLayout(final Context context) {
        super(context);
        init();
    }

    public ProProfileDetailsTabLayout(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProProfileDetailsTabLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_pro_profile_details_tab, this);
        ButterKnife.bind(this);
        // Both pages are created before bind is called, so bind and the getters can rely on them
        // being non-null.
        mAboutView = new ProProfileAboutView(getContext());
        mReviewsContainer = new ProProfileReviewsContainer(getContext());
        final View[] pages = {mAboutView, mReviewsContainer};
        final String[] titles = {
                getResources().getString(R.string.pro_profile_tab_about),
                getResources().getString(R.string.pro_profile_tab_reviews),
        };
        // A limit of 2 with only two pages keeps both pages attached to the pager, so the reviews
        // page is not destroyed while the about tab shows.
        mViewPager.setOffscreenPageLimit(pages.length);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
                // Pages are identified by identity, since instantiateItem returns the page view
                // itself as the key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
                // The same view instance is added each time; destroyItem removes it first, so the
                // view has no parent when it is added again.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull final ViewGroup container, final int position,
                    @NonNull final Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                return titles[position];
            }
        });
        // Builds one tab per page, titled by getPageTitle, and keeps the tab selection and the
        // pager in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Shows the pro's details, and loads the pro's reviews.
     */
    public void bind(@NonNull final ProProfile profile, @NonNull final ProProfileManager proProfileManager) {
        // The profile's provider must not be null; its id and first name are passed to the reviews
        // container.
        mAboutView.bind(profile);
        mReviewsContainer.bind(proProfileManager, profile.getProvider().getId(),
                profile.getProvider().getFirstName());
    }

    public void selectTab(final int tab) {
        // Expects TAB_ABOUT or TAB_REVIEWS.
        mViewPager.setCurrentItem(tab);
    }

    public int getSelectedTab() {
        return mViewPager.getCurrentItem();
    }

    @NonNull
    public ProProfileAboutView getAboutView() {
        return mAboutView;
    }

    @NonNull
    public ProProfileReviewsContainer getReviewsContainer() {
        return mReviewsContainer;
    }
}
