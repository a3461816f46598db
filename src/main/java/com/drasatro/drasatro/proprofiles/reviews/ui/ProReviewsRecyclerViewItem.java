/*
 * Lays out one review from a layout resource inflated into this vertical LinearLayout; ButterKnife
 * binds its child views in the constructor. Callers fill it through the three setters: the rating
 * sets the star count, the body text is hidden when it is blank, and the date is shown as given.
 */
package com.drasatro.drasatro.proprofiles.reviews.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView;

/**
 * One review of a pro: the stars, the date and what the reviewer wrote.
 */
public class ProReviewsRecyclerViewItem extends LinearLayout {

    @BindView(R.id.pro_review_recycler_view_item_star_rating_view)
    RatingFlowFiveStarsView mRatingFlowFiveStarsView;
    @BindView(R.id.pro_review_recycler_view_item_body_text)
    TextView mBodyText;
    @BindView(R.id.pro_review_recycler_review_item_date_text)
    TextView mDateText;

    public ProReviewsRecyclerViewItem(@NonNull final Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The layout must be inflated into this view before ButterKnife.bind, which looks up the
        // bound ids among its children.
        inflate(context, R.layout.layout_pro_review_recycler_view_item, this);
        ButterKnife.bind(this);
    }

    public void setRating(@Nullable final Float rating) {
        // Rounds to whole stars: 4.4 gives 4, 4.5 gives 5, and a null rating gives 0.
        mRatingFlowFiveStarsView.setRating(rating == null ? 0 : Math.round(rating));
        // Called after setRating so the view shows the new count.
        mRatingFlowFiveStarsView.updateStars();
    }

    /**
     * The review's text; a rating without words shows no text.
     */
    public void setBodyText(@Nullable final String bodyText) {
        mBodyText.setText(bodyText);
        // Text made only of whitespace counts as empty. Example: "  " hides the view, while
        // "Great" shows it.
        mBodyText.setVisibility(bodyText == null || bodyText.trim().isEmpty() ? GONE : VISIBLE);
    }

    public void setDateText(@NonNull final String dateText) {
        mDateText.setText(dateText);
    }
}
