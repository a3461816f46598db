/*
 * Shows provider search results as a paged list in a RecyclerView. onCreate reads the filters from
 * the arguments that createArguments builds. onCreateView binds the views and requests page 1, and
 * fetchResults sends each page request to the search manager. Each response goes to
 * onResultsLoaded, which builds the adapter from the first page and appends every later page to
 * it. A failed request shows the loading error layout, whose retry button restarts from page 1.
 * Whether mAdapter is null decides both whether a spinner shows and whether a response starts the
 * list or extends it. Subclasses choose the page size, endless scrolling, the adapter and the hook
 * methods.
 */
package com.drasatro.drasatro.search.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.Retrofit2FragmentSafeCallback;
import com.drasatro.drasatro.core.ui.view.SimpleDividerItemDecoration;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.ui.pagination.EndlessRecyclerViewScrollListener;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResults;
import com.drasatro.drasatro.search.ui.BaseProviderSearchResultListAdapter;
import com.drasatro.drasatro.search.viewmodel.BaseProviderSearchResultListViewModel;

import java.util.Date;

import javax.inject.Inject;

public abstract class BaseProviderSearchResultFragment extends ProgressSpinnerFragment {
    public static final String BUNDLE_KEY_FILTER_AVAILABLE_DATE = "BUNDLE_KEY_FILTER_AVAILABLE_DATE";
    public static final String BUNDLE_KEY_FILTER_AVAILABLE_DURATION_HOURS = "BUNDLE_KEY_FILTER_AVAILABLE_DURATION_HOURS";
    /**
     * A page shorter than this size means there are no more results.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Page numbering starts at 1; the first request and every reset ask for this page.
     */
    private static final int DEFAULT_PAGE_NUM = 1;
    @BindView(R.id.pro_search_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_error_layout)
    View mLoadingErrorLayout;
    @Inject
    protected ProviderSearchManager mProviderSearchManager;
    /**
     * Null until a page has loaded; while it is null, the next response builds a new adapter
     * instead of appending.
     */
    protected BaseProviderSearchResultListAdapter mAdapter;
    protected String mFilterServiceMachineName;
    protected Float mFilterAvailableDurationHours;
    protected Date mFilterAvailableDate;
    protected String mFilterZip;
    protected String mSourcePageForLogger;
    /**
     * Passed to each adapter; resetSearch swaps in a fresh one.
     */
    private BaseProviderSearchResultListViewModel mViewModel;
    /**
     * Created on the first full page and kept across resets, so the same listener is added again
     * later.
     */
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;

    /**
     * The keys written here must match those that onCreate reads back. A null date or duration is
     * stored as null and read back as null.
     */
    @NonNull
    protected static Bundle createArguments(
            @NonNull final String zip,
            @Nullable final String serviceMachineName,
            @Nullable final Date availableDate,
            @Nullable final Float availableDurationHours,
            @NonNull final String sourcePageForLogger) {
        final Bundle args = new Bundle();
        args.putString("zip", zip);
        args.putString("services", serviceMachineName);
        args.putSerializable(BUNDLE_KEY_FILTER_AVAILABLE_DATE, availableDate);
        args.putSerializable(BUNDLE_KEY_FILTER_AVAILABLE_DURATION_HOURS, availableDurationHours);
        args.putString("page_source", sourcePageForLogger);
        return args;
    }

    // Stops endless scrolling once a page comes back smaller than the page size
    private void updateLoadMoreState(@NonNull ProviderSearchResults response) {
        if (isEndlessScrollEnabled()) {
            // Only checked when endless scrolling is on. With a page size of 10, a 7-item page
            // removes the scroll listener and marks no more results. A 10-item page keeps loading
            // possible.
            if (response.getResults().size() < getPageSize()) {
                mRecyclerView.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                mAdapter.setHasMoreResults(false);
            } else {
                mAdapter.setHasMoreResults(true);
            }
        }
    }

    /**
     * Runs on every view creation. Clearing the adapter and listener makes the first response on a
     * fresh view take the first-page branch, instead of appending to an adapter from a destroyed
     * view.
     */
    private void setupRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        mAdapter = null;
        mEndlessRecyclerViewScrollListener = null;
        requestPage(DEFAULT_PAGE_NUM);
    }

    protected void resetSearch() {
        mAdapter = null;
        mRecyclerView.setAdapter(null);
        // A fresh view model means the next adapter starts without state held from the previous
        // search.
        mViewModel = new BaseProviderSearchResultListViewModel();
        requestPage(DEFAULT_PAGE_NUM);
    }

    protected void fetchResults(
            final int pageNumber,
            @Nullable final ProviderSearchRequestFilter[] filters) {
        // The spinner only shows for a first page; later pages load without blocking the list.
        if (mAdapter == null) {
            showNonBlockingProgressSpinner();
        }
        mProviderSearchManager.searchProvidersByService(
                mFilterZip,
                mFilterServiceMachineName,
                mFilterAvailableDate,
                mFilterAvailableDurationHours,
                pageNumber,
                getPageSize(),
                mSourcePageForLogger,
                filters,
                new Retrofit2FragmentSafeCallback<ProviderSearchResults>(
                        this) {
                    @Override
                    public void onCallbackError(@NonNull final DataManager.DataManagerError error) {
                        // Both outcomes hide the spinner before handing the result to the shared
                        // handlers.
                        hideProgressSpinner();
                        onLoadError(error);
                    }

                    @Override
                    public void onCallbackSuccess(
                            @NonNull final ProviderSearchResults response) {
                        hideProgressSpinner();
                        onResultsLoaded(response);
                    }
                }
        );
    }

    @Override
    public void onAttach(final Context context) {
        // Injects the fields of this base class through the app component, then lets the subclass
        // inject its own. This relies on the activity being available at attach time.
        super.onAttach(context);
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .inject(this);
        injectDependencies();
    }

    /**
     * Injects the fields of the screen (the pro search manager among them), as the component knows the screen.
     */
    protected abstract void injectDependencies();


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, every filter stays null.
        if (getArguments() != null) {
            mFilterZip = getArguments().getString("zip");
            mFilterServiceMachineName = getArguments()
                    .getString("services");
            mFilterAvailableDate = (Date) getArguments()
                    .getSerializable(BUNDLE_KEY_FILTER_AVAILABLE_DATE);
            mFilterAvailableDurationHours = (Float) getArguments()
                    .getSerializable(BUNDLE_KEY_FILTER_AVAILABLE_DURATION_HOURS);
            mSourcePageForLogger = getArguments()
                    .getString("page_source");
        }

        mViewModel = new BaseProviderSearchResultListViewModel();
    }


    @Override
    @NonNull
    public View onCreateView(
            final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The spinner container from the superclass is extended with this screen's layout,
        // inflated without attaching it. The views are then bound against the container, so ids
        // from both layouts resolve.
        final ViewGroup parentContainer
                = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        parentContainer.addView(inflater.inflate(getLayoutResId(), container, false));
        ButterKnife.bind(this, parentContainer);
        // Must follow the bind, because it uses mRecyclerView.
        setupRecyclerView();
        return parentContainer;
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.fragment_provider_search_result_fragment;
    }

    /**
     * The default adapter ignores result clicks; subclasses supply a real listener.
     */
    protected BaseProviderSearchResultListAdapter createAdapter(
            @NonNull final ProviderSearchResults response) {
        return new BaseProviderSearchResultListAdapter(
                getContext(),
                mViewModel,
                response,
                createNoAvailabilityView(),
                new SearchResultOnClickListener() {
                    @Override
                    public void onResultClicked(final ProviderSearchResult searchResult) {
                    }
                }
        );
    }

    /**
     * Runs for both first and later pages. A first page calls onFirstResultsLoaded, then builds
     * the adapter. With endless scrolling on and at least a full page (10 of 10), it also attaches
     * the scroll listener. A later page is appended to the existing adapter. In both cases
     * updateLoadMoreState then sets whether more results exist.
     */
    protected final void onResultsLoaded(@NonNull final ProviderSearchResults response) {
        mLoadingErrorLayout.setVisibility(View.GONE);

        if (mAdapter == null) {
            onFirstResultsLoaded(response);

            mAdapter = createAdapter(response);
            if (isEndlessScrollEnabled() && response.getResults().size() >= getPageSize()) {
                if (mEndlessRecyclerViewScrollListener == null) {
                    mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(
                            (LinearLayoutManager) mRecyclerView.getLayoutManager()
                    ) {
                        @Override
                        public void onLoadMore(
                                final int page,
                                final int totalItemsCount) {
                            // The response passed on is the first page this listener was built
                            // with, not the page most recently loaded.
                            BaseProviderSearchResultFragment.this
                                    .onLoadMore(page, totalItemsCount, response);
                        }
                    };
                }
                mRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);
            }
            // Set after the listener is attached, so the first scroll event already reaches it.
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.appendResults(response.getResults());
        }

        updateLoadMoreState(response);
    }

    /**
     * Called once per new adapter, before the adapter exists.
     */
    protected void onFirstResultsLoaded(@NonNull final ProviderSearchResults response) {
    }

    protected void onLoadMoreResults(
            final int pageNumber,
            @NonNull final ProviderSearchResults response) {
    }

    protected final void onLoadMore(
            final int pageNumber,
            final int totalItemsCount,
            @NonNull final ProviderSearchResults response) {
        // The hook runs before the next page is requested.
        onLoadMoreResults(pageNumber, response);
        requestPage(pageNumber);
    }

    /**
     * The default requests pages without extra filters.
     */
    protected void requestPage(final int pageNumber) {
        fetchResults(pageNumber, null);
    }

    /**
     * Null means the adapter gets no no-availability view.
     */
    protected View createNoAvailabilityView() {
        return null;
    }

    @OnClick(R.id.loading_error_try_again_button)
    public void onTryAgainButtonClicked() {
        resetSearch();
    }

    /**
     * Also the count that updateLoadMoreState compares each page against.
     */
    protected int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }

    /**
     * When false, no scroll listener is attached and the adapter's more-results flag is never set
     * here.
     */
    protected boolean isEndlessScrollEnabled() {
        return false;
    }

    /**
     * Overrides must call this, or the error layout never appears.
     */
    @CallSuper
    protected void onLoadError(DataManager.DataManagerError error) {
        mLoadingErrorLayout.setVisibility(View.VISIBLE);
    }

    public interface SearchResultOnClickListener {
        void onResultClicked(final ProviderSearchResult searchResult);
    }
}
