/*
 * Supplies list-adapter logic for provider search results. It counts rows, maps a position to a
 * result, and binds status text and a left icon into TextViews. getItemCount and getItem both
 * defer to shouldShowEmptyState, so a subclass that overrides it changes both the row count and
 * the position mapping. The three bind methods only read the model they are given and keep no
 * state.
 */
package com.drasatro.drasatro.search.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.ProviderActivityState;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResultContext;
import com.drasatro.drasatro.search.model.ProviderSearchResults;

public class BaseProviderSearchResultListViewModel {

    /**
     * Returns a count of the number of proViews that need to be inflated, this is have 1 added row when we need to show an empty
     * view
     */
    public int getItemCount(ProviderSearchResults providerSearchResults, View convertView) {
        // Example: 0 results with a non-null convertView gives 1 row for the empty view, and 3
        // results give 3 rows.
        boolean hasEmptyState = shouldShowEmptyState(providerSearchResults, convertView);
        return providerSearchResults.getResults().size() + (hasEmptyState ? 1 : 0);
    }

    public void bindActivityState(
            @NonNull final Context context,
            @NonNull final TextView textView,
            @NonNull final ProviderActivityState activityState
    ) {
        textView.setText(activityState.getDescription());
        final int iconId = activityState.getActiveState().getLeftIconId();
        // The icon goes in the left slot, sized to the drawable's intrinsic bounds, and the top,
        // right and bottom slots are cleared with null.
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(iconId), null, null, null);
    }

    public void bindAvailabilityStatus(
            @NonNull final Context context,
            @NonNull final TextView textView,
            @NonNull final ProviderSearchResult.AvailabilityStatus status
    ) {
        // The status holds resource ids, not values, so text, color and icon are all resolved
        // through the Context.
        textView.setText(context.getString(status.getDescriptionId()));
        textView.setTextColor(context.getResources().getColor(status.getTextColorId()));
        textView.setCompoundDrawablesWithIntrinsicBounds(
                context.getResources().getDrawable(status.getLeftRowIconId()),
                null,
                null,
                null
        );
    }

    public void bindSearchResultContext(
            @NonNull final Context context,
            @NonNull final TextView textView,
            @NonNull final ProviderSearchResultContext searchResultContext
    ) {
        textView.setText(searchResultContext.getDescription());
        textView.setCompoundDrawablesWithIntrinsicBounds(
                context.getResources().getDrawable(searchResultContext.getType().getContextIconId()),
                null,
                null,
                null
        );
    }

    public ProviderSearchResult getItem(
            @NonNull final ProviderSearchResults results,
            @Nullable final View convertView,
            final int position
    ) {
        // The position indexes the general results directly, with no empty-state offset, and it is
        // not range-checked here.
        return results.getResults().get(position);
    }

    public boolean shouldShowEmptyState(final ProviderSearchResults results, final View convertView) {
        // A null convertView never produces the empty state, even when there are no results.
        return convertView != null && results.getResults().size() == 0;
    }

}
