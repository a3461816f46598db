/*
 * Shows a pro's reviews page by page in a list. It asks the ProProfileManager for page
 * mLoadedPages + 1 each time the list is scrolled near its end or the try-again button is pressed.
 * bind resets the paging state and starts the first request. loadNextPage lets one request run at
 * a time and remembers that request's callback, so answers of a replaced or dropped request are
 * ignored. A page shorter than ProReviewsRequest.PAGE_SIZE ends the paging. Detaching from the
 * window drops the running request, and attaching again asks for that page again.
 */
package com.drasatro.drasatro.proprofiles.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.library.ui.pagination.EndlessRecyclerViewScrollListener;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proprofiles.reviews.model.ProReviews;
import com.drasatro.drasatro.proprofiles.reviews.model.ProReviewsRequest;

/**
 * The reviews tab of a pro's profile: the pro's reviews, newest first, a page at a time as the user scrolls down;
 * a note when the pro has none, and the error with a button to try again when a page doesn't load.
 */
public class ProProfileReviewsContainer extends FrameLayout {

    @BindView(R.id.pro_profile_reviews_recycler_view)
    EmptiableRecyclerView mProReviewsRecyclerView;
    @BindView(R.id.pro_profile_reviews_loading_view)
    View mLoadingView;
    @BindView(R.id.pro_profile_reviews_no_reviews_view)
    View mEmptyView;
    @BindView(R.id.pro_profile_no_reviews_body_text)
    TextView mNoReviewsBodyText;
    @BindView(R.id.loading_error_layout)
    View mLoadingErrorLayout;
    @BindView(R.id.loading_error_try_again_button)
    Button mLoadingErrorTryAgainButton;

    private ProReviewsRecyclerViewAdapter mAdapter;
    private ProProfileManager mProProfileManager;
    private String mProviderId;
    /**
     * Pages loaded so far; the next request asks for this plus one, and it only grows on success,
     * so a failed or dropped page is asked for again.
     */
    private int mLoadedPages;
    private boolean mIsLoading;
    /**
     * Starts true so the first page is requested; becomes false once a page comes back with fewer
     * than PAGE_SIZE reviews.
     */
    private boolean mHasMoreReviews = true;
    /**
     * Set on detach when a request was running, so onAttachedToWindow can ask for that page again.
     */
    private boolean mResumeLoadOnAttach;
    /**
     * The callback of the latest request; only its answers reach the list, and null makes every
     * pending answer be dropped.
     */
    @Nullable
    private DataManager.Callback<ProReviews> mCallback;

    public ProProfileReviewsContainer(final Context context) {
        super(context);
        init();
    }

    public ProProfileReviewsContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProProfileReviewsContainer(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_pro_profile_reviews, this);
        ButterKnife.bind(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mProReviewsRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ProReviewsRecyclerViewAdapter(null);
        mProReviewsRecyclerView.setAdapter(mAdapter);
        mProReviewsRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount) {
                loadNextPage();
            }
        });
        mLoadingErrorTryAgainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                loadNextPage();
            }
        });
        // Before any bind, only the empty list is visible.
        showState(false, false, false);
    }

    /**
     * Loads the first page of the pro's reviews.
     */
    public void bind(
            @NonNull final ProProfileManager proProfileManager,
            @NonNull final String providerId,
            @Nullable final String providerFirstName
    ) {
        mProProfileManager = proProfileManager;
        mProviderId = providerId;
        mNoReviewsBodyText.setText(providerFirstName == null
                ? getResources().getString(R.string.pro_profile_no_reviews)
                : getResources().getString(R.string.pro_profile_no_reviews_formatted, providerFirstName));
        // mCallback is not cleared here, but the request below replaces it, so an answer still due
        // for the earlier pro is ignored.
        mAdapter.clear();
        mLoadedPages = 0;
        mHasMoreReviews = true;
        mIsLoading = false;
        loadNextPage();
    }

    /**
     * Loads the page after those shown, unless one is loading or the last one came.
     */
    public void loadNextPage() {
        // No manager means bind hasn't run yet.
        if (mProProfileManager == null || mIsLoading || !mHasMoreReviews) {
            return;
        }
        mIsLoading = true;
        // The loading view covers the screen only while nothing is listed; later pages load under
        // the list as it stands.
        showState(mAdapter.getItemCount() == 0, false, false);
        final DataManager.Callback<ProReviews> callback = new DataManager.Callback<ProReviews>() {
            @Override
            public void onSuccess(final ProReviews proReviews) {
                // A stale answer: the view was detached, or a newer request started since.
                if (mCallback != this) {
                    return;
                }
                mIsLoading = false;
                mLoadedPages++;
                final int count = proReviews == null || proReviews.getReviews() == null
                        ? 0 : proReviews.getReviews().size();
                // A full page may be followed by more. With 10 reviews, another page is asked for
                // on the next scroll; with 7, paging stops. An exact multiple of 10 costs one
                // extra request that returns none.
                mHasMoreReviews = count >= ProReviewsRequest.PAGE_SIZE;
                mAdapter.addReviews(proReviews);
                showState(false, mAdapter.getItemCount() == 0, false);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                if (mCallback != this) {
                    return;
                }
                mIsLoading = false;
                // mLoadedPages stays the same, so the try-again button asks for the same page.
                showState(false, false, true);
            }
        };
        mCallback = callback;
        mProProfileManager.getProReviews(mProviderId, new ProReviewsRequest(mLoadedPages + 1), callback);
    }

    private void showState(final boolean loading, final boolean empty, final boolean error) {
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        mLoadingErrorLayout.setVisibility(error ? VISIBLE : GONE);
        // After an error with reviews already listed, the list stays visible beside the error
        // layout; with none listed, the error layout takes its place.
        mProReviewsRecyclerView.setVisibility(empty || (error && mAdapter.getItemCount() == 0) ? GONE : VISIBLE);
    }

    public int getReviewCount() {
        return mAdapter.getItemCount();
    }

    public boolean hasMoreReviews() {
        return mHasMoreReviews;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mResumeLoadOnAttach) {
            mResumeLoadOnAttach = false;
            loadNextPage();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remembers whether a page was loading. Dropping the callback and the flag lets that page
        // be asked for again after reattaching, since its answer would now be ignored.
        mResumeLoadOnAttach = mIsLoading;
        mCallback = null;
        mIsLoading = false;
        super.onDetachedFromWindow();
    }
}
