/*
 * Binds the large job count and rating layout: a LinearLayout root holding a jobs count text and a
 * rating text. The inflate overloads inflate the layout and hand the result to bind, which checks
 * the two text views by id. bind reuses the root itself for the container field, so getRoot and
 * miniProProfileRatingAndJobsCountContainer return the same object.
 * LayoutLargeVerticalMiniProProfileBinding also calls bind on its included container view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * A view binding for the {@code layout_job_count_ratings_large.xml} layout.
 */
public final class LayoutJobCountRatingsLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView miniProProfileJobsCount;

    @NonNull
    public final TextView miniProProfileRating;

    /**
     * The root layout itself.
     */
    @NonNull
    public final LinearLayout miniProProfileRatingAndJobsCountContainer;

    private LayoutJobCountRatingsLargeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView miniProProfileJobsCount, @NonNull TextView miniProProfileRating,
            @NonNull LinearLayout miniProProfileRatingAndJobsCountContainer) {
        this.rootView = rootView;
        this.miniProProfileJobsCount = miniProProfileJobsCount;
        this.miniProProfileRating = miniProProfileRating;
        this.miniProProfileRatingAndJobsCountContainer = miniProProfileRatingAndJobsCountContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJobCountRatingsLargeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJobCountRatingsLargeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below rather than the inflater, so the returned root is
        // always the inflated layout. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_job_count_ratings_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJobCountRatingsLargeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The jobs count is looked up first, so if both text views are missing the exception names
        // the jobs count id.
        missingId: {
            id = R.id.mini_pro_profile_jobs_count;
            TextView miniProProfileJobsCount = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileJobsCount == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_rating;
            TextView miniProProfileRating = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileRating == null) {
                break missingId;
            }

            // No lookup is needed because the container is the root view itself; a root that is
            // not a LinearLayout fails this cast with ClassCastException.
            LinearLayout miniProProfileRatingAndJobsCountContainer = (LinearLayout) rootView;

            return new LayoutJobCountRatingsLargeBinding((LinearLayout) rootView,
                    miniProProfileJobsCount, miniProProfileRating,
                    miniProProfileRatingAndJobsCountContainer);
        }
        // Runs only after a break, with id naming the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
