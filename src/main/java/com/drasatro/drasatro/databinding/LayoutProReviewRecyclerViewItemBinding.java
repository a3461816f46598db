/*
 * Binds the layout_pro_review_recycler_view_item layout, one review row with a date text, a body
 * text and a five-star rating view under a root LinearLayout. inflate creates the row and passes
 * it to bind, and bind may also be called on an existing row view. The three lookups run in a
 * fixed order, and the first one that returns null makes bind throw a NullPointerException naming
 * that id. Fields are final, so each binding stays tied to one row's views.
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
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView;

public final class LayoutProReviewRecyclerViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its id follows a different pattern from the other two, pro_review_recycler_review_item
     * rather than view_item, and the lookup below must use it exactly as written.
     */
    @NonNull
    public final TextView proReviewRecyclerReviewItemDateText;

    @NonNull
    public final TextView proReviewRecyclerViewItemBodyText;

    /**
     * Custom star view; bind only confirms a view of this type exists at the id, and setting the
     * rating is up to the caller.
     */
    @NonNull
    public final RatingFlowFiveStarsView proReviewRecyclerViewItemStarRatingView;

    private LayoutProReviewRecyclerViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView proReviewRecyclerReviewItemDateText,
            @NonNull TextView proReviewRecyclerViewItemBodyText,
            @NonNull RatingFlowFiveStarsView proReviewRecyclerViewItemStarRatingView) {
        this.rootView = rootView;
        this.proReviewRecyclerReviewItemDateText = proReviewRecyclerReviewItemDateText;
        this.proReviewRecyclerViewItemBodyText = proReviewRecyclerViewItemBodyText;
        this.proReviewRecyclerViewItemStarRatingView = proReviewRecyclerViewItemStarRatingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProReviewRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a list or other container are applied
        // to the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProReviewRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent can be passed only to give the inflater layout params while the row stays
        // detached; addView runs only when the caller asks to attach, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_pro_review_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProReviewRecyclerViewItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Every null check breaks out of this block, skipping construction and leaving id set to
        // the view that was not found.
        missingId: {
            id = R.id.pro_review_recycler_review_item_date_text;
            // If both the date and the body text are missing, the date is reported because it is
            // looked up first.
            TextView proReviewRecyclerReviewItemDateText = ViewBindings.findChildViewById(rootView, id);
            if (proReviewRecyclerReviewItemDateText == null) {
                break missingId;
            }

            id = R.id.pro_review_recycler_view_item_body_text;
            TextView proReviewRecyclerViewItemBodyText = ViewBindings.findChildViewById(rootView, id);
            if (proReviewRecyclerViewItemBodyText == null) {
                break missingId;
            }

            id = R.id.pro_review_recycler_view_item_star_rating_view;
            RatingFlowFiveStarsView proReviewRecyclerViewItemStarRatingView = ViewBindings.findChildViewById(rootView, id);
            if (proReviewRecyclerViewItemStarRatingView == null) {
                break missingId;
            }

            // Built only after all three views were found; the root must be a LinearLayout for
            // this cast.
            return new LayoutProReviewRecyclerViewItemBinding((LinearLayout) rootView,
                    proReviewRecyclerReviewItemDateText, proReviewRecyclerViewItemBodyText,
                    proReviewRecyclerViewItemStarRatingView);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
