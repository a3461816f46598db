/*
 * Extends the base result adapter with an extra row whose button reveals other available pros that
 * are hidden at first. The view model decides whether that row exists and where: getItemCount adds
 * its getListCount to the base count, and getItemViewType asks shouldShowOtherAvailableHeader at
 * each position. Clicking the button turns the hidden state off in the view model, rebuilds the
 * whole list, and then calls an optional listener.
 */
package com.drasatro.drasatro.search.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.search.model.ProviderSearchResults;
import com.drasatro.drasatro.search.ui.fragment.BaseProviderSearchResultFragment;
import com.drasatro.drasatro.search.viewmodel.ProviderSearchResultListViewModel;

public class ProviderSearchResultListAdapter extends BaseProviderSearchResultListAdapter {

    /**
     * Differs from the base types 1 and 2 and from the footer type 9999, so onCreateViewHolder can
     * tell them apart.
     */
    private final static int VIEW_TYPE_PRO_HIDDEN_ROW = 11;
    private final static int ITEM_ID_HIDDEN_ROW = 9999;

    //private onclick listener
    @Nullable
    private View.OnClickListener mShowFullProTeamButtonClickListener;
    /**
     * Holds the same object that was passed to the base constructor, typed as the subclass view
     * model so its extra methods can be called.
     */
    private ProviderSearchResultListViewModel mViewModel;

    public ProviderSearchResultListAdapter(@NonNull final Context context,
            @NonNull final ProviderSearchResultListViewModel viewModel,
            @NonNull final ProviderSearchResults providerSearchResults,
            @Nullable View noProAvailableView,
            @NonNull BaseProviderSearchResultFragment.SearchResultOnClickListener clickListener,
            @Nullable View.OnClickListener showFullProTeamButtonClickListener) {
        super(context, viewModel, providerSearchResults, noProAvailableView, clickListener);
        mViewModel = viewModel;
        mShowFullProTeamButtonClickListener = showFullProTeamButtonClickListener;
    }

    @Override
    public int getItemCount() {
        return mViewModel.getListCount(mViewModel.isOtherAvailableProsHiddenButtonEnabled()) +
                super.getItemCount();
    }

    @Override
    public int getItemViewType(final int position) {
        // The hidden-row check runs before the base logic, so it takes precedence over the footer
        // and placeholder at the same position.
        if (mViewModel.isOtherAvailableProsHiddenButtonEnabled() && mViewModel
                .shouldShowOtherAvailableHeader(
                        mProviderSearchResults,
                        position,
                        mNoProAvailableView
                )) {
            return VIEW_TYPE_PRO_HIDDEN_ROW;
        } else {
            int type = super.getItemViewType(position);
            //Show the no availability header as a pro row when pro team pros are available
            if (type == VIEW_TYPE_NO_PRO_AVAILABLE && mViewModel.getProTeamAvailableCount() > 0) {
                type = VIEW_TYPE_PRO_ROW;
            }
            return type;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {

            case VIEW_TYPE_PRO_HIDDEN_ROW:
                return new HiddenRequestRowHolder(
                        inflateView(parent, R.layout.layout_pro_list_row_hidden_card));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    class HiddenRequestRowHolder extends RecyclerView.ViewHolder {

        /**
         * Set on the first click and never cleared, so later clicks on this holder do nothing.
         */
        private boolean mIsClicked;

        HiddenRequestRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.pro_list_row_show_all_button)
        public void clickShowFullProTeamButton() {
            if (mIsClicked) {
                return;
            }

            mIsClicked = true;

            mViewModel.setOtherAvailableProsHiddenButtonEnabled(false);
            // A full refresh is needed because turning the flag off changes both the row count and
            // the view types, which a ranged notify would not describe.
            notifyDataSetChanged();

            if (mShowFullProTeamButtonClickListener != null) {
                mShowFullProTeamButtonClickListener.onClick(itemView);
            }
        }
    }

}
