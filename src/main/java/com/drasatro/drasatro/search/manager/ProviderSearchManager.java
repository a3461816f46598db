package com.drasatro.drasatro.search.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.CancellableCallback;
import com.drasatro.drasatro.core.data.callback.HandyRetrofit2Callback;
import com.drasatro.drasatro.search.model.ProviderSearchRequest;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds provider search requests and hands them to DataManager. One instance is shared per scope.
 */
@Singleton
public class ProviderSearchManager {

    private static final long SECONDS_IN_HOURS = 3600;
    private final DataManager mDataManager;

    @Inject
    public ProviderSearchManager(final DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Searches a single service without asking for the pro team.
     */
    public void searchProvidersByService(
            @NonNull final String zipCode,
            @Nullable final String serviceId,
            @Nullable final Date availabilityDate,
            @Nullable final Float availabilityDuration,
            final int pageNumber,
            final int pageSize,
            @NonNull final String sourcePage,
            @Nullable final ProviderSearchRequestFilter[] extraFilters,
            @NonNull final HandyRetrofit2Callback<ProviderSearchResults> requestCallback
    ) {
        // A null serviceId produces a one-element list holding null, not a null list.
        final List<String> services = new ArrayList<>();
        services.add(serviceId);
        searchProviders(
                zipCode,
                false,
                services,
                availabilityDate,
                availabilityDuration,
                pageNumber,
                pageSize,
                sourcePage,
                extraFilters,
                requestCallback
        );
    }

    /**
     * Fetches the pros available for a service and removes the given pro from the pro team.
     *
     * @param zipCode              Zip code.
     * @param addFavorite          if true add PRO TEAM to response
     * @param proIdToExclude       id of the pro to remove from the pro team
     * @param serviceId            Service id.
     * @param availabilityDate     Date for which provider is available.
     * @param availabilityDuration optional duration if date is provided.
     * @param pageNumber           page number.
     * @param pageSize             page size.
     * @param sourcePage           screen category to trace where the service request call was initiated.
     * @param extraFilters         extra filters
     * @param requestCallback      Callback to be triggered.
     */
    public void searchProvidersExcluding(
            @NonNull final String zipCode,
            final boolean addFavorite,
            @Nullable final String proIdToExclude,
            @Nullable final String serviceId,
            @Nullable final Date availabilityDate,
            @Nullable final Float availabilityDuration,
            final int pageNumber,
            final int pageSize,
            @NonNull final String sourcePage,
            @Nullable final ProviderSearchRequestFilter[] extraFilters,
            @NonNull final CancellableCallback<ProviderSearchResults> requestCallback
    ) {
        final List<String> services = new ArrayList<>();
        services.add(serviceId);

        // The results are passed through a wrapper so the excluded pro can be taken out of the pro
        // team before the caller sees them.
        searchProviders(zipCode,
                addFavorite,
                services,
                availabilityDate,
                availabilityDuration,
                pageNumber,
                pageSize,
                sourcePage,
                extraFilters,
                new HandyRetrofit2Callback<ProviderSearchResults>()
                {
                    @Override
                    public void onSuccess(@NonNull final ProviderSearchResults searchResult) {

                        //This is for filtering the original pro from the pro team results
                        if (!TextUtils.isEmpty(proIdToExclude)) {
                            // Removal happens in place on the list held by the results object, so
                            // the caller receives the already filtered list.
                            final List<ProviderSearchResult> data = searchResult.getProTeam();
                            if (data != null) {
                                for (final ProviderSearchResult result : data) {
                                    // Only the first match is removed. The break is required
                                    // because removing inside a for-each and then continuing would
                                    // throw ConcurrentModificationException.
                                    if (proIdToExclude.equals(result.getProvider().getId())) {
                                        data.remove(result);
                                        break;
                                    }
                                }
                            }
                        }

                        requestCallback.onSuccess(searchResult);
                    }

                    @Override
                    public void onError(
                            @NonNull final DataManager.DataManagerError error
                    ) {
                        // Errors are forwarded unchanged.
                        requestCallback.onError(error);
                    }
                }
        );
    }

    /**
     * Search provider query.
     *  @param zipCode              Zip code.
     * @param isFavoriteRequired   if true add PRO TEAM to response
     * @param serviceIds           Services Ids.
     * @param availabilityDate     Date for which provider is available.
     * @param availabilityDuration optional duration if date is provided.
     * @param pageNumber           page number.
     * @param pageSize             page size.
     * @param extraFilters         extra filters
     * @param sourcePage           screen category to trace where the service request call was initiated.
     * @param requestCallback      Callback to be triggered.
     */
    public void searchProviders(
            @NonNull final String zipCode,
            final boolean isFavoriteRequired,
            @Nullable final List<String> serviceIds,
            @Nullable final Date availabilityDate,
            @Nullable final Float availabilityDuration,
            final int pageNumber,
            final int pageSize,
            @NonNull final String sourcePage,
            @Nullable final ProviderSearchRequestFilter[] extraFilters,
            @NonNull final HandyRetrofit2Callback<ProviderSearchResults> requestCallback
    ) {
        // Assembles the request. Page number and size are set last, and setPageNumber clamps
        // values below 1 to 1.
        final ProviderSearchRequest providerSearchRequest = new ProviderSearchRequest(sourcePage);

        providerSearchRequest.setZipCode(zipCode);
        providerSearchRequest.setServices(serviceIds);

        if (isFavoriteRequired) {
            providerSearchRequest.addInclude(ProviderSearchRequest.INCLUDE_PROTEAM);
        }

        // A duration filter is sent only together with a date. A duration given without a date is
        // dropped.
        if (availabilityDate != null) {
            providerSearchRequest.addFilter(new ProviderSearchRequestFilter(
                    ProviderSearchRequestFilter.FILTER_KEY_AVAILABLE_DATE_TIME,
                    availabilityDate
            ));

            // if we have also a duration add it to the request
            if (availabilityDuration != null) {
                // Hours are converted to whole seconds and the fraction is truncated. For example,
                // 1.5 hours gives 5400 and 0.0001 hours gives 0. The int constructor stores the
                // value as the string "5400".
                providerSearchRequest.addFilter(new ProviderSearchRequestFilter(
                        ProviderSearchRequestFilter.FILTER_KEY_AVAILABLE_DURATION_SECONDS,
                        (int) (SECONDS_IN_HOURS * availabilityDuration)
                ));
            }
        }

        // A null array is ignored. Null filters, and filters with null values, are skipped one by
        // one.
        providerSearchRequest.addFilters(extraFilters);

        providerSearchRequest.setPageNumber(pageNumber);

        providerSearchRequest.setPageSize(pageSize);

        executeSearch(providerSearchRequest, requestCallback);
    }

    /**
     * Execute service request call.
     *
     * @param providerSearchRequest
     * @param requestCallback       callback to be trigger
     */
    public void executeSearch(
            @NonNull final ProviderSearchRequest providerSearchRequest,
            @NonNull final HandyRetrofit2Callback<ProviderSearchResults> requestCallback
    ) {
        mDataManager.searchProviders(providerSearchRequest, requestCallback);
    }
}
