/*
 * Extends the base list model for a list that puts "pro team" results ahead of the general
 * results. The pro team is split into an available group and an other-available group, which can
 * be collapsed behind one header row. fetchProviderSearchResults sorts and tallies the pro team
 * when the search succeeds, then files each member into a group on the results object. getItem,
 * getListCount, shouldShowEmptyState and shouldShowOtherAvailableHeader all read the counts kept
 * in fields, so they are only meaningful after a successful fetch of the same results. Rows run in
 * this order: pro-team rows, then the optional header row, then the general results.
 */
package com.drasatro.drasatro.search.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.CancellableCallback;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResults;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ProviderSearchResultListViewModel extends BaseProviderSearchResultListViewModel {

    /**
     * Set true in the success callback whenever any other-available pro is found. The callback
     * never clears it; only the setter does.
     */
    private boolean mIsOtherAvailableProsHiddenButtonEnabled;

    /**
     * Pro-team members that are prioritized or AVAILABLE. Reset to zero on each successful fetch.
     */
    private int mProTeamAvailableCount;

    /**
     * Pro-team members that are neither prioritized nor AVAILABLE. Reset to zero on each
     * successful fetch.
     */
    private int mProTeamOtherAvailabilityCount;

    /**
     * The available count plus one header row when the other-available group is non-empty. It is
     * recomputed only when the fetched pro team is non-null.
     */
    private int mProTeamListCountWithHidingPros;

    /**
     * Fetches the provider from the ProviderSearchResults model classes
     */
    @Override
    public ProviderSearchResult getItem(
            @NonNull final ProviderSearchResults providerSearchResults,
            @Nullable final View convertView,
            final int positionRelativeToList
    ) {
        // With the hide button enabled, only available pros take the leading rows. Otherwise every
        // pro-team member does.
        final int adjustedProTeamCount = isOtherAvailableProsHiddenButtonEnabled() ? getProTeamAvailableCount()
                                                                                   : getProTeamTotalCount();
        // This model handles empty state now so adjust the position to account for this.
        final int positionRelativeToNonEmptyList = positionRelativeToList - getEmptyStateOffset(
                providerSearchResults,
                convertView
        );
        // Indexes straight into getProTeam(). This works because sortResults ordered prioritized
        // and AVAILABLE pros ahead of the rest, so the leading entries are exactly the rows being
        // shown.
        if (adjustedProTeamCount > 0 && positionRelativeToNonEmptyList < adjustedProTeamCount) {
            return providerSearchResults.getProTeam().get(positionRelativeToNonEmptyList);
        } else {
            // Example: 2 available pros, the button enabled and 3 other-available pros. Position 5
            // gives 5 - 2 = 3, then the header row makes it index 2 in the general results.
            int offsetPositionRelativeToList = positionRelativeToList - adjustedProTeamCount;
            if (isOtherAvailableProsHiddenButtonEnabled() && getProTeamOtherAvailabilityCount() > 0) {
                // Skips the single collapsed header row, which exists only when the button is
                // enabled and the other-available group is non-empty.
                offsetPositionRelativeToList -= 1;
            }
            return super.getItem(providerSearchResults, convertView, offsetPositionRelativeToList);
        }
    }

    @Override
    public boolean shouldShowEmptyState(final ProviderSearchResults results, @Nullable final View convertView) {
        // The empty state needs no available pros and also the base condition of a non-null
        // convertView with empty general results.
        final boolean shouldShowProTeamEmptyState = getProTeamAvailableCount() == 0;
        return shouldShowProTeamEmptyState && super.shouldShowEmptyState(results, convertView);
    }

    public int getListCount(final boolean isHiddenProsButtonFeatureEnabled) {
        if (isHiddenProsButtonFeatureEnabled) {
            // Example: 2 available and 3 other-available pros give 3 here (2 plus one header row),
            // and 5 when the feature is off.
            return mProTeamListCountWithHidingPros;
        }
        // Count all ProTeam pros, available and otherwise available
        return getProTeamTotalCount();
    }

    public boolean shouldShowOtherAvailableHeader(
            final ProviderSearchResults results,
            final int indexInList,
            final View convertView
    ) {

        if (shouldShowEmptyState(results, convertView)) {
            // Since no pro-teamers in main area, if in first slot, obviously the item shown is not
            // an OtherAvailablePros group header
            if (indexInList == 0) {
                // In the empty state, row 0 is the empty-state row and not a header.
                return false;
            }

            // In the empty state, any index above 0 reports a header whenever other-available pros
            // exist.
            return getProTeamOtherAvailabilityCount() > 0;
        } else if (getProTeamAvailableCount() == indexInList && getProTeamOtherAvailabilityCount() > 0) {
            // Otherwise the header sits right after the last available pro. Example: with 2
            // available pros it is at index 2.
            return true;
        }
        return false;
    }

    /**
     * Method returns the offset of the number of items required to show an empty state.
     */
    private int getEmptyStateOffset(final ProviderSearchResults providerSearchResults, final View convertView) {
        return shouldShowEmptyState(providerSearchResults, convertView) ? 1 : 0;
    }

    /**
     * Fetches the provider search results and models them out.
     *
     * @param serviceId             - the service id
     * @param excludedProId         - the provider id to exclude
     * @param providerSearchRadius  - the radius to search around to find providers
     * @param providerSearchManager - instance of the ProviderSearchManager
     * @param cancellableCallback   - the callback to run once this fetch is done or has errored.
     */
    public void fetchProviderSearchResults(
            @NonNull final String serviceId,
            final boolean freevisit,
            @NonNull final String excludedProId,
            @Nullable final Float providerSearchRadius,
            @Nullable final String address,
            @NonNull final Date startDate,
            @NonNull final ProviderSearchManager providerSearchManager,
            final int offset,
            final int limit,
            final String sortBy,
            @Nullable final ProviderSearchRequestFilter[] filters,
            @NonNull final CancellableCallback<ProviderSearchResults> cancellableCallback
    ) {
        // The manager takes address before excludedProId and the radius after startDate, which
        // differs from this method's parameter order. Keep the mapping when editing.
        providerSearchManager.searchProvidersExcluding(
                serviceId,
                freevisit,
                address,
                excludedProId,
                startDate,
                providerSearchRadius,
                offset,
                limit,
                sortBy,
                filters,
                new CancellableCallback<ProviderSearchResults>() {
                    @Override
                    public void onCallbackSuccess(final ProviderSearchResults results) {
                        // Counts are reset before tallying so that a refetch does not add to the
                        // previous totals.
                        mProTeamAvailableCount = 0;
                        mProTeamOtherAvailabilityCount = 0;
                        final List<ProviderSearchResult> proTeam = results.getProTeam();
                        // With a null pro team, both counts stay zero and
                        // mProTeamListCountWithHidingPros keeps its earlier value.
                        if (proTeam != null) {
                            // Sorting happens in place before grouping, so each group is filled in
                            // sorted order, and getItem relies on this order.
                            sortResults(proTeam);
                            for (final ProviderSearchResult result : proTeam) {
                                // Pros that are neither prioritized nor available go to the other-available group.
                                if (!result.getProvider().isPrioritized()
                                        && ProviderSearchResult.AvailabilityStatus.AVAILABLE != result.getAvailabilityStatus()) {
                                    mProTeamOtherAvailabilityCount++;
                                    mIsOtherAvailableProsHiddenButtonEnabled = true;
                                    results.addProTeamOtherAvailable(result);
                                } else {
                                    mProTeamAvailableCount++;
                                    results.addProTeamAvailable(result);
                                }
                            }
                            // Example: 2 available and 3 other-available pros give 2 + 1 = 3 rows.
                            mProTeamListCountWithHidingPros = getProTeamAvailableCount() +
                                    (getProTeamOtherAvailabilityCount() > 0 ? 1 : 0);
                        }
                        // The caller is notified only after the fields are updated, so list
                        // methods called from onSuccess see the new counts.
                        cancellableCallback.onSuccess(results);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError dataManagerError) {
                        // Errors pass through unchanged, and every count field keeps its previous
                        // value.
                        cancellableCallback.onError(dataManagerError);
                    }
                }
        );
    }

    private void sortResults(final List<ProviderSearchResult> proTeam) {
        // Order: prioritized first, then AVAILABLE, then REQUESTABLE, then any other status.
        // Collections.sort is stable, so results that compare as equal keep the order the server
        // sent.
        Collections.sort(proTeam, new Comparator<ProviderSearchResult>() {
            @Override
            public int compare(
                    final ProviderSearchResult lhs,
                    final ProviderSearchResult rhs
            ) {
                if (lhs.getProvider().isPrioritized()) {
                    return -1;
                } else if (rhs.getProvider().isPrioritized()) {
                    return 1;
                } else if (lhs.getAvailabilityStatus() == rhs.getAvailabilityStatus()) {
                    return 0;
                } else if (lhs.getAvailabilityStatus() == ProviderSearchResult.AvailabilityStatus.AVAILABLE) {
                    return -1;
                } else if (rhs.getAvailabilityStatus() == ProviderSearchResult.AvailabilityStatus.AVAILABLE) {
                    return 1;
                } else if (lhs.getAvailabilityStatus() == ProviderSearchResult.AvailabilityStatus.REQUESTABLE) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    public int getProTeamAvailableCount() {
        return mProTeamAvailableCount;
    }

    protected int getProTeamOtherAvailabilityCount() {
        return mProTeamOtherAvailabilityCount;
    }

    /**
     * Counts both groups, i.e. the pro-team rows shown when the other-available pros are not
     * collapsed.
     */
    protected int getProTeamTotalCount() {
        return getProTeamAvailableCount() + getProTeamOtherAvailabilityCount();
    }

    public boolean isOtherAvailableProsHiddenButtonEnabled() {
        return mIsOtherAvailableProsHiddenButtonEnabled;
    }

    /**
     * A later successful fetch sets the flag back to true if any other-available pros are found,
     * which overrides a false set here.
     */
    public void setOtherAvailableProsHiddenButtonEnabled(final boolean isOtherAvailableProsHiddenButtonEnabled) {
        mIsOtherAvailableProsHiddenButtonEnabled = isOtherAvailableProsHiddenButtonEnabled;
    }
}
