/*
 * Connects a review list item to its star-rating view and its two text views by looking each one
 * up by id under a source view, and clears those fields again on unbind. The one-argument
 * constructor uses the item itself as the source. unbind can run only once, because it clears the
 * target and a second call then throws.
 */
package com.drasatro.drasatro.proprofiles.reviews.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView;

public class ProReviewsRecyclerViewItem_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private ProReviewsRecyclerViewItem target;

    @UiThread
    public ProReviewsRecyclerViewItem_ViewBinding(ProReviewsRecyclerViewItem target) {
        this(target, target);
    }

    @UiThread
    public ProReviewsRecyclerViewItem_ViewBinding(ProReviewsRecyclerViewItem target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here instead of
        // leaving the field null for later code.
        target.mRatingFlowFiveStarsView = Utils.findRequiredViewAsType(source,
                R.id.pro_review_recycler_view_item_star_rating_view, "field 'mRatingFlowFiveStarsView'", RatingFlowFiveStarsView.class);
        target.mBodyText = Utils.findRequiredViewAsType(source,
                R.id.pro_review_recycler_view_item_body_text, "field 'mBodyText'", TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source,
                R.id.pro_review_recycler_review_item_date_text, "field 'mDateText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProReviewsRecyclerViewItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRatingFlowFiveStarsView = null;
        target.mBodyText = null;
        target.mDateText = null;
    }
}
