package com.drasatro.drasatro.library.ui.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of a list when the user scrolls to within a few rows of its end. The
 * first page (page {@link #FIRST_PAGE}) is taken as loaded; a page is asked for once, and the next
 * one only after the list has grown.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public static final int FIRST_PAGE = 1;
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLayoutManager;
    private int mCurrentPage = FIRST_PAGE;
    private int mPreviousTotalItemCount;
    private boolean mLoading;

    public EndlessRecyclerViewScrollListener(@NonNull final LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Loads a page.
     *
     * @param page            the page to load (the second one first)
     * @param totalItemsCount the rows of the list when asked
     */
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        final int totalItemCount = mLayoutManager.getItemCount();
        if (totalItemCount < mPreviousTotalItemCount) {
            // the list was emptied or replaced
            resetState();
            mPreviousTotalItemCount = totalItemCount;
        }
        if (mLoading && totalItemCount > mPreviousTotalItemCount) {
            mLoading = false;
            mPreviousTotalItemCount = totalItemCount;
        }
        final int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        if (!mLoading && totalItemCount > 0
                && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            mCurrentPage++;
            mLoading = true;
            mPreviousTotalItemCount = totalItemCount;
            onLoadMore(mCurrentPage, totalItemCount);
        }
    }

    /**
     * Starts over from the first page (e.g. for a new search).
     */
    public void resetState() {
        mCurrentPage = FIRST_PAGE;
        mPreviousTotalItemCount = 0;
        mLoading = false;
    }
}
