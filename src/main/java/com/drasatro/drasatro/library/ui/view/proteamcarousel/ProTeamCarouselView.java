/*
 * Inflates a layout holding this library's height-wrapping pager, binds it by id, and lets pages
 * draw into the pager's padding with a margin between them. setProCarouselDMs creates the adapter,
 * so updateProCarouselDMs does nothing and getCount reports 0 until it has been called. Lists are
 * copied before they reach the adapter, so later changes to the caller's list do not reach the
 * pager.
 */
package com.drasatro.drasatro.library.ui.view.proteamcarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pros side by side as cards that the user swipes through, each with the pro and a button (to refer or book the
 * pro); the neighbouring cards show at the edges.
 */
public class ProTeamCarouselView extends FrameLayout {

    /**
     * Assigned by ButterKnife.bind in init; null before that call.
     */
    @BindView(R.id.carousel_pager)
    ViewPager mViewPager;

    /**
     * Null until the first setProCarouselDMs.
     */
    @Nullable
    private CarouselPagerAdapter mAdapter;

    public ProTeamCarouselView(final Context context) {
        super(context);
        init();
    }

    public ProTeamCarouselView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProTeamCarouselView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.pro_team_carousel, this);
        ButterKnife.bind(this);
        // Without this, pages would be clipped at the padding and neighbouring cards would not
        // show.
        mViewPager.setClipToPadding(false);
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.pro_team_carousel_page_margin));
    }

    /**
     * Shows the pros' cards; the listener hears each card's button.
     */
    public void setProCarouselDMs(
            @NonNull final List<ProCarouselDM> proCarouselDMs,
            @NonNull final CarouselPagerAdapter.ActionListener actionListener
    ) {
        mAdapter = new CarouselPagerAdapter(getContext(), new ArrayList<>(proCarouselDMs), actionListener);
        mViewPager.setAdapter(mAdapter);
        // Keeps every card attached as a child, so the pager's measuring sees all of them; e.g. 5
        // pros give a limit of 5. An empty list still passes 1.
        mViewPager.setOffscreenPageLimit(Math.max(1, proCarouselDMs.size()));
    }

    /**
     * Replaces the cards, keeping the listener.
     */
    public void updateProCarouselDMs(@NonNull final List<ProCarouselDM> proCarouselDMs) {
        if (mAdapter != null) {
            // Before any adapter exists the new cards are dropped without notice.
            mAdapter.setProCarouselDMs(new ArrayList<>(proCarouselDMs));
        }
    }

    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(final int position) {
        mViewPager.setCurrentItem(position);
    }

    @NonNull
    public ViewPager getViewPager() {
        return mViewPager;
    }
}
