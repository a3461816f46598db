/*
 * Builds one onboarding page, choosing its layout by the page number passed to newInstance. The
 * page number travels in the fragment's arguments, so it survives the fragment being recreated.
 * onCreate reads it back, onCreateView inflates the matching layout and binds the views, and
 * onResume makes the page's art visible each time the page is resumed.
 */
package com.drasatro.drasatro.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

/**
 * One page of the onboarding: what the app books (cleaning, handyman, painting), the pros who do the work, and
 * managing bookings in the app.
 */
public final class OnboardPageFragment extends InjectedFragment {

    /**
     * Page numbers used by the switch in onCreateView; any number other than PAGE_MAIN or
     * PAGE_PROS, such as 2, gets the manage layout.
     */
    static final int    PAGE_MAIN  = 0;
    static final int    PAGE_PROS  = 1;
    static final int    PAGE_COUNT = 3;
    static final String EXTRA_PAGE = "onboard_page";

    View      image;
    ImageView cleanIcon;
    ImageView handyIcon;
    ImageView paintIcon;
    ImageView proImage1;
    ImageView proImage3;
    ImageView proImage4;

    /**
     * Set in onCreate from the arguments, before onCreateView reads it.
     */
    private int mPage;

    /**
     * Use this factory rather than the constructor; requireArguments in onCreate throws when no
     * arguments were set.
     */
    @NonNull
    public static OnboardPageFragment newInstance(final int page) {
        final OnboardPageFragment fragment = new OnboardPageFragment();
        final Bundle args = new Bundle();
        args.putInt(EXTRA_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectOnboardPageFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = requireArguments().getInt(EXTRA_PAGE);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final int layout;
        // Example: newInstance(1) gives the pros layout; newInstance(2) or any other value gives
        // the manage layout.
        switch (mPage) {
            case PAGE_MAIN:
                layout = R.layout.fragment_onboard_page_main;
                break;
            case PAGE_PROS:
                layout = R.layout.fragment_onboard_page_pros;
                break;
            default:
                layout = R.layout.fragment_onboard_page_manage;
                break;
        }
        final View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the page's art appears as the page comes into view
        image.setVisibility(View.VISIBLE);
        // Entries that are null are skipped, so a page's layout may hold only some of these icons.
        for (final ImageView icon : new ImageView[]{cleanIcon, handyIcon, paintIcon, proImage1, proImage3, proImage4}) {
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
            }
        }
    }
}
