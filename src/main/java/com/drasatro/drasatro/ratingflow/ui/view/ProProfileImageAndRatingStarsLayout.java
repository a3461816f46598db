/*
 * A vertical, centred LinearLayout that inflates a pro profile image and a five-star rating row
 * into itself and binds both views through ButterKnife. Every constructor hands off to setUp, so
 * the child views exist however the view is created, from code or from XML. After that,
 * bindBooking fills the views from a Booking and a star count.
 */
package com.drasatro.drasatro.ratingflow.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView;

public class ProProfileImageAndRatingStarsLayout extends LinearLayout {

    @BindView(R.id.rating_flow_pro_image)
    HandyProfileCircle mHandyProfileCircle;

    @BindView(R.id.rating_flow_stars)
    RatingFlowFiveStarsView mRatingFlowFiveStarsView;

    public ProProfileImageAndRatingStarsLayout(final Context context) {
        super(context);
        setUp();
    }

    /**
     * Inflation attaches the child layout to this view. Orientation and gravity are then set in
     * code, so they apply whichever constructor ran.
     */
    private void setUp() {
        inflate(getContext(), R.layout.layout_rating_flow_pro_profile_image_and_rating_stars, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Binding has to come after inflate, because the views are looked up by id among this
        // layout's children. Binding first would make the required-view lookups fail.
        ButterKnife.bind(this);
    }

    /**
     * Expects setUp to have run, which every constructor does, and booking.getPro() to return a
     * pro. numStars is passed to the stars view without any range check.
     */
    public void bindBooking(@NonNull final Booking booking, final int numStars) {
        mHandyProfileCircle.setImage(booking.getPro().getImageUrl());
        mRatingFlowFiveStarsView.setRating(numStars);
        // The rating is set before updateStars is called, so that call works with the new value.
        mRatingFlowFiveStarsView.updateStars();
    }

    public ProProfileImageAndRatingStarsLayout(
            final Context context,
            @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public ProProfileImageAndRatingStarsLayout(
            final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    /**
     * The four-argument LinearLayout constructor only exists from Lollipop on, hence the API
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProProfileImageAndRatingStarsLayout(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUp();
    }
}
