/*
 * Adapts a ProviderSearchResults list into RecyclerView rows: one row per result, an optional
 * placeholder row when the list is empty, and an optional loading footer at the end for
 * pagination. The row count and the item at each position come from the view model, so
 * getItemCount, getItemViewType and bind must agree with it on how the placeholder shifts
 * positions. appendResults grows the shared results list in place and notifies only the inserted
 * range. Taps on a result row go to the click listener passed in by the fragment.
 */
package com.drasatro.drasatro.search.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;
import com.drasatro.drasatro.library.ui.pagination.EndlessRecyclerViewAdapter;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResults;
import com.drasatro.drasatro.search.ui.fragment.BaseProviderSearchResultFragment;
import com.drasatro.drasatro.search.viewmodel.BaseProviderSearchResultListViewModel;

import java.util.List;

public class BaseProviderSearchResultListAdapter extends EndlessRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * Row view types. The loading footer uses 9999, written inline in getItemViewType and
     * onCreateViewHolder, so any new type must avoid 1, 2 and 9999.
     */
    protected final static int VIEW_TYPE_PRO_ROW = 1;
    protected final static int VIEW_TYPE_NO_PRO_AVAILABLE = 2;

    protected Context mContext;
    protected ProviderSearchResults mProviderSearchResults;
    /**
     * May be null. In that case an empty result list shows no placeholder row.
     */
    protected View mNoProAvailableView;
    @NonNull
    private BaseProviderSearchResultListViewModel mViewModel;
    private BaseProviderSearchResultFragment.SearchResultOnClickListener mClickListener;

    public BaseProviderSearchResultListAdapter(
            @NonNull final Context context,
            @NonNull final BaseProviderSearchResultListViewModel viewModel,
            @NonNull final ProviderSearchResults providerSearchResults,
            @Nullable final View noProAvailableView,
            @NonNull final BaseProviderSearchResultFragment.SearchResultOnClickListener clickListener) {
        mContext = context;
        mProviderSearchResults = providerSearchResults;
        mNoProAvailableView = noProAvailableView;
        mClickListener = clickListener;
        mViewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // The footer adds one row while pagination loading is enabled, and it comes after
        // everything the view model counts.
        return mViewModel.getItemCount(mProviderSearchResults, mNoProAvailableView) +
                getLoadingFooterCount();
    }

    @Override
    public int getItemViewType(final int position) {
        // The footer check runs first, so at the footer position it wins over the other cases. The
        // placeholder takes position 0 only while a placeholder view was given and there are no
        // results.
        if (isLoadingFooterPosition(position)) {
            // loading footer row
            return 9999;
        } else if (mNoProAvailableView != null &&
                mProviderSearchResults.getResults().size() == 0 &&
                position == 0) {
            return VIEW_TYPE_NO_PRO_AVAILABLE;
        } else {
            return VIEW_TYPE_PRO_ROW;
        }
    }

    public void appendResults(@NonNull final List<ProviderSearchResult> results) {
        mProviderSearchResults.getResults().addAll(results);
        // Positions are computed after the addAll. The first new row sits at the new item count
        // minus the footer and the new rows. For example, a count of 16 with the footer on and 5
        // results added gives a start of 10.
        this.notifyItemRangeInserted(getItemCount() - getLoadingFooterCount() - results.size(), results.size());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only result rows are bound here; placeholder and footer holders are left as they were
        // created.
        if (holder instanceof ProRowViewHolder) {
            final ProRowViewHolder viewHolder = (ProRowViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NO_PRO_AVAILABLE:
                return new NoProAvailableRowHolder(inflateView(parent, R.layout.layout_pro_list_pro_row_no_availability));
            case 9999:
                return createLoadingFooterViewHolder(parent);
            default:
                return new ProRowViewHolder(inflateView(parent, R.layout.layout_pro_list_pro_row));
        }
    }

    private int getLoadingFooterCount() {
        return mIsPaginationLoadingFooterEnabled ? 1 : 0;
    }

    class NoProAvailableRowHolder extends RecyclerView.ViewHolder {
        public NoProAvailableRowHolder(final View itemView) {
            super(itemView);
        }
    }

    class ProRowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pro_list_pro_row_proprofile)
        HorizontalMiniProProfile mMiniProProfile;
        @BindView(R.id.pro_list_pro_row_availability)
        TextView mAvailabilityTextView;
        @BindView(R.id.pro_list_pro_row_active_state)
        TextView mActiveStatusTextView;
        @BindView(R.id.pro_list_pro_row_extra_info)
        TextView mExtraInfo;
        private View mRowView;

        public ProRowViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRowView = itemView;
            // Set once per holder, because it does not depend on which result is bound.
            mMiniProProfile.setProTeamIndicatorEnabled(true);
        }

        public void bind(final int position) {
            final ProviderSearchResult searchResult =
                    mViewModel.getItem(mProviderSearchResults, mNoProAvailableView, position);
            mMiniProProfile.setProvider(searchResult.getProvider());
            // A result with no availability status is shown as REQUESTABLE.
            mViewModel.bindAvailabilityStatus(mContext, mAvailabilityTextView,
                    searchResult.getAvailabilityStatus() != null ? searchResult.getAvailabilityStatus() :
                            ProviderSearchResult.AvailabilityStatus.REQUESTABLE);
            mViewModel.bindActivityState(mContext, mActiveStatusTextView,
                    searchResult.getProvider().getActivityState());
            mViewModel.bindSearchResultContext(mContext, mExtraInfo, searchResult.getSearchResultContext());
            // The listener is replaced on each bind, so a recycled holder reports the result it
            // shows now and not one captured at an earlier position.
            mRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    mClickListener.onResultClicked(searchResult);
                }
            });
        }
    }
}
