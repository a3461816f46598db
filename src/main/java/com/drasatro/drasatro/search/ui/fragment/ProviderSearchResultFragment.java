/*
 * Runs the endless-scrolling provider search list. Beyond the base filters, it takes a pro team
 * flag, a provider id to exclude and an array of request filters. While no adapter exists, page
 * requests go through ProviderSearchResultListViewModel; once the list has an adapter, they go
 * through the base fetchResults with the filters. It posts logging events to the bus when the
 * first page loads, when more results load, when a provider is picked and when the full pro team
 * view is chosen. Picking a provider opens its profile for a result, and a returned result code of
 * 1101 restarts the search.
 */
package com.drasatro.drasatro.search.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.logger.handylogger.model.ProSearchLog;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResultContext;
import com.drasatro.drasatro.search.model.ProviderSearchResults;
import com.drasatro.drasatro.search.ui.BaseProviderSearchResultListAdapter;
import com.drasatro.drasatro.search.ui.ProviderSearchResultListAdapter;
import com.drasatro.drasatro.search.viewmodel.ProviderSearchResultListViewModel;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ProviderSearchResultFragment extends BaseProviderSearchResultFragment {

  private static final String BUNDLE_KEY_INCLUDE_PRO_TEAM_IN_SEARCH_RESULTS =
      "BUNDLE_KEY_INCLUDE_PRO_TEAM_IN_SEARCH_RESULTS";

  @Nullable
  private String mProviderToExcludeFromSearchResultsId;
  private boolean mShouldIncludeProTeamInSearchResults = false;
  /**
   * A separate field from the base class's private view model; this one is what createAdapter and
   * loadPageWithViewModel use.
   */
  private ProviderSearchResultListViewModel mViewModel;
  @Nullable
  private ProviderSearchRequestFilter[] mFilters;

  /**
   * Takes the duration before the date, then swaps them into the order that createArguments
   * expects. The extra keys written here are read back in onCreate.
   */
  @NonNull
  protected static Bundle createArgumentsWithFilters(
      @NonNull final String zip,
      @NonNull final String serviceMachineName,
      @Nullable final Float availableDurationHours,
      @Nullable final Date availableDate,
      @Nullable final String providerIdToExcludeFromSearchResults,
      final boolean shouldIncludeProTeamInSearchResults,
      @NonNull final String sourcePageForLogger,
      @Nullable final ProviderSearchRequestFilter[] filters
  ) {
    final Bundle args = BaseProviderSearchResultFragment.createArguments(
            zip,
            serviceMachineName,
            availableDate,
            availableDurationHours,
            sourcePageForLogger
    );
    args.putBoolean(
            BUNDLE_KEY_INCLUDE_PRO_TEAM_IN_SEARCH_RESULTS,
            shouldIncludeProTeamInSearchResults
    );
    args.putSerializable("PROVIDER_SEARCH_FILTERS", filters);
    // A String is Serializable, so onCreate can read it back with getString.
    args.putSerializable("provider_id", providerIdToExcludeFromSearchResults);
    return args;
  }

  /**
   * The only path shown that supplies the extra arguments onCreate reads.
   */
  public static ProviderSearchResultFragment newInstance(
      @NonNull final String zip,
      @NonNull final String serviceMachineName,
      @Nullable final Float availableDurationHours,
      @Nullable final Date availableDate,
      @Nullable final String providerIdToExcludeFromSearchResults,
      final boolean shouldIncludeProTeamInSearchResults,
      @NonNull final String sourcePageForLogger,
      @NonNull final ProviderSearchRequestFilter[] filters
  ) {
    final ProviderSearchResultFragment fragment = new ProviderSearchResultFragment();
    fragment.setArguments(
            createArgumentsWithFilters(
                    zip,
                    serviceMachineName,
                    availableDurationHours,
                    availableDate,
                    providerIdToExcludeFromSearchResults,
                    shouldIncludeProTeamInSearchResults,
                    sourcePageForLogger,
                    filters
            )
    );
    return fragment;
  }

  @Override
  protected void injectDependencies() {
    ((BaseApplication) getActivity().getApplication()).getAppComponent()
        .injectProviderSearchResultFragment(this);
  }

  @Override
  public void onFirstResultsLoaded(final ProviderSearchResults response) {
    // The counts and ids come from the first page only.
    bus
            .post(new ProSearchLog.SearchViewShown(
                    mSourcePageForLogger,
                    null,
                    mFilterAvailableDate,
                    response.getProTeamAvailable().size(),
                    response.getResults().size(),
                    getProviderIds(response)
            ));
  }

  @Override
  public void onLoadMoreResults(
          final int pageNumber,
          @NonNull final ProviderSearchResults response
  ) {
    // The response here is the one the base class hands on, so the logged count and ids describe
    // that page.
    bus
            .post(new ProSearchLog.LoadMoreRecommendedProsSelected(
                    mSourcePageForLogger,
                    null,
                    mFilterAvailableDate,
                    response.getResults().size(),
                    getProviderIds(response),
                    pageNumber
            ));
  }

  @Override
  protected void requestPage(final int pageNumber) {
    if (mAdapter == null) {
      loadPageWithViewModel(pageNumber);
    } else {
      super.fetchResults(pageNumber, mFilters);
    }
  }

  @NonNull
  protected List<String> getProviderIds(@NonNull final ProviderSearchResults response) {
    // Keeps the ids in the same order as the results.
    final List<String> providerIds = new LinkedList<>();
    for (final ProviderSearchResult r : response.getResults()) {
      providerIds.add(r.getProvider().getId());
    }
    return providerIds;
  }

  @Override
  protected View createNoAvailabilityView() {
    // Inflated fresh on each call, so each adapter gets its own view.
    return LayoutInflater.from(getContext())
                         .inflate(R.layout.layout_pro_list_pro_row_no_availability, null);
  }

  @Override
  protected BaseProviderSearchResultListAdapter createAdapter(
          @NonNull final ProviderSearchResults response
  ) {
    return new ProviderSearchResultListAdapter(
            getContext(),
            mViewModel,
            response,
            createNoAvailabilityView(),
            new SearchResultOnClickListener() {
              @Override
              public void onResultClicked(final ProviderSearchResult searchResult) {
                onProviderSelected(searchResult);
              }
            },
            new View.OnClickListener() {
              @Override
              public void onClick(final View view) {
                onViewFullProTeamClicked();
              }
            }
    );
  }

  protected void onProviderSelected(@NonNull final ProviderSearchResult searchResult) {
    final Provider p = searchResult.getProvider();
    bus.post(new ProSearchLog.ProSelected(
            mSourcePageForLogger,
            p.getId(),
            p.isFavorite(),
            searchResult.getSearchResultContext().getType() == ProviderSearchResultContext.ResultContextType.PRO_TEAM,
            p.getRating(),
            null,
            searchResult.getSearchResultContext().getType(),
            !TextUtils.isEmpty(p.getImageUrl()),
            p.getActivityState() == null ? null : p.getActivityState().getActiveState(),
            searchResult.getAvailabilityStatus()
    ));

    final ProviderSearchResult.AvailabilityStatus status = searchResult.getAvailabilityStatus();
    final Intent intent
            = ProProfileActivity.createIntentWithBooking(
            getContext(),
            p,
            status,
            null,
            mSourcePageForLogger,
            null
    );
    // The profile screen is opened for a result under request code 1101.
    startActivityForResult(intent, 1101);
  }

  protected void onViewFullProTeamClicked() {
    bus.post(new ProSearchLog.ViewFullProTeamSelected(
            mSourcePageForLogger,
            null,
            mFilterAvailableDate
    ));
  }

  // Loads the first page through the view model instead of the search manager
  protected void loadPageWithViewModel(final int pageNumber) {
    // Unlike fetchResults, the spinner shows on every request made this way. Both callbacks end in
    // the same base handlers that fetchResults uses.
    showNonBlockingProgressSpinner();
    mViewModel.fetchProviderSearchResults(
            mFilterZip,
            mShouldIncludeProTeamInSearchResults,
            mFilterServiceMachineName,
            mFilterAvailableDurationHours,
            mProviderToExcludeFromSearchResultsId,
            mFilterAvailableDate,
            mProviderSearchManager,
            pageNumber,
            getPageSize(),
            mSourcePageForLogger,
            mFilters,
            new FragmentSafeCallback<ProviderSearchResults>(this) {
              @Override
              public void onError(DataManager.DataManagerError error) {
                hideProgressSpinner();
                onLoadError(error);
              }

              @Override
              public void onSuccess(ProviderSearchResults response) {
                hideProgressSpinner();
                onResultsLoaded(response);
              }
            }
    );
  }

  @Override
  public void onActivityResult(
          final int requestCode,
          final int resultCode,
          final Intent data) {
    // The check is on resultCode, so the search restarts from page 1 whenever the returned result
    // code is 1101. Any other result goes to the superclass.
    if (resultCode == 1101) {
      resetSearch();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }


  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The flag defaults to false when it is absent.
    mShouldIncludeProTeamInSearchResults = getArguments().getBoolean(
            BUNDLE_KEY_INCLUDE_PRO_TEAM_IN_SEARCH_RESULTS,
            false
    );
    mFilters = (ProviderSearchRequestFilter[]) (getArguments()
                                               .getSerializable("PROVIDER_SEARCH_FILTERS"));
    mProviderToExcludeFromSearchResultsId = getArguments().getString("provider_id");
    // Created after the base onCreate, so it exists before onCreateView requests the first page.
    mViewModel = new ProviderSearchResultListViewModel();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_provider_search_result_fragment;
  }

  @Override
  protected boolean isEndlessScrollEnabled() {
    // Turns on the base class's scroll listener and its more-results updates.
    return true;
  }
}
