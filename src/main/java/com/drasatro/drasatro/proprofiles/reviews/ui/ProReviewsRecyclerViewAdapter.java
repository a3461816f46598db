/*
 * Feeds review view models to a RecyclerView. Review lists are wrapped into ProReviewViewModel
 * objects and kept in one list, and each row is a ProReviewsRecyclerViewItem filled with rating,
 * body text and date. clear() and addReviews() change that list and then redraw all rows, so more
 * reviews can be appended after the first batch.
 */
package com.drasatro.drasatro.proprofiles.reviews.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.drasatro.proprofiles.reviews.model.ProReviews;

import java.util.ArrayList;
import java.util.List;

class ProReviewsRecyclerViewAdapter
        extends RecyclerView.Adapter<ProReviewsRecyclerViewAdapter.ViewHolder> {

    private List<ProReviewViewModel> mProReviewViewModels;

    ProReviewsRecyclerViewAdapter(@Nullable final ProReviews proReviews) {
        // Stable ids are enabled, and getItemId returns the position, so an item's id is simply
        // its index in the list.
        setHasStableIds(true);
        mProReviewViewModels = toViewModels(proReviews);
    }

    private List<ProReviewViewModel> toViewModels(@Nullable final ProReviews proReviews) {
        final List<ProReviewViewModel> viewModels = new ArrayList<>();
        // A null ProReviews or a null review list gives an empty list instead of throwing, so
        // addReviews(null) only triggers a redraw.
        if (proReviews != null && proReviews.getReviews() != null) {
            for (final ProReviews.Review providerReview : proReviews.getReviews()) {
                viewModels.add(new ProReviewViewModel(providerReview));
            }
        }
        return viewModels;
    }

    public void clear() {
        mProReviewViewModels.clear();
        notifyDataSetChanged();
    }

    void addReviews(@Nullable final ProReviews proReviews) {
        // Appends after the existing items, so 10 shown plus 5 new gives 15 rows in arrival order.
        // Duplicates are not filtered out.
        mProReviewViewModels.addAll(toViewModels(proReviews));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(getViewModel(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final ProReviewsRecyclerViewItem recyclerViewItem =
                new ProReviewsRecyclerViewItem(viewGroup.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height let each row span the list and grow with its
        // body text.
        recyclerViewItem.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new ViewHolder(recyclerViewItem);
    }

    @NonNull
    private ProReviewViewModel getViewModel(final int i) {
        return mProReviewViewModels.get(i);
    }

    @Override
    public int getItemCount() {
        return mProReviewViewModels.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ProReviewsRecyclerViewItem mView;

        public ViewHolder(final ProReviewsRecyclerViewItem view) {
            super(view);
            mView = view;
        }

        void bind(final ProReviewViewModel proReviewViewModel) {
            mView.setRating(proReviewViewModel.getRating());
            mView.setBodyText(proReviewViewModel.getBodyText());
            mView.setDateText(proReviewViewModel.getFormattedDate());
        }
    }
}
