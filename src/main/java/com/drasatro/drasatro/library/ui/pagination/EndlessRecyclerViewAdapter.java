package com.drasatro.drasatro.library.ui.pagination;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.drasatro.R;

/**
 * An adapter of a list that loads page after page: while more results may come, its last row is a
 * loading footer (a spinner). A subclass counts the footer in its item count (one row while
 * {@link #mIsPaginationLoadingFooterEnabled}), gives it a view type of its own, and makes its
 * holder with {@link #createLoadingFooterViewHolder(ViewGroup)}.
 *
 * @param <VH> the holder type of the subclass's rows
 */
public abstract class EndlessRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected boolean mIsPaginationLoadingFooterEnabled;

    /**
     * Shows the loading footer while more results may come, and removes it once none will.
     */
    public void setHasMoreResults(final boolean hasMoreResults) {
        if (mIsPaginationLoadingFooterEnabled == hasMoreResults) {
            return;
        }
        mIsPaginationLoadingFooterEnabled = hasMoreResults;
        if (hasMoreResults) {
            notifyItemInserted(getItemCount() - 1);
        }
        else {
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean hasMoreResults() {
        return mIsPaginationLoadingFooterEnabled;
    }

    /**
     * @return whether the row at the position is the loading footer (the last row while shown)
     */
    protected boolean isLoadingFooterPosition(final int position) {
        return mIsPaginationLoadingFooterEnabled && position == getItemCount() - 1;
    }

    @NonNull
    protected RecyclerView.ViewHolder createLoadingFooterViewHolder(@NonNull final ViewGroup parent) {
        return new LoadingFooterViewHolder(inflateView(parent, R.layout.layout_pagination_loading_footer));
    }

    @NonNull
    protected View inflateView(@NonNull final ViewGroup parent, @LayoutRes final int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    static class LoadingFooterViewHolder extends RecyclerView.ViewHolder {

        LoadingFooterViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }
}
