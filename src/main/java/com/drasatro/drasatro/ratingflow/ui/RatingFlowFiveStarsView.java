/*
 * Draws five star images in a row and keeps a rating from 0 to 5, shown by lighting the first
 * stars up to that count. Each constructor calls init, which builds the stars once. When the view
 * is editable, a tap on a star sets the rating to that star's position, redraws, and tells the
 * listener. setRating only stores the value, so code that sets it directly must call updateStars
 * to show it.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;

import butterknife.BindDimen;
import butterknife.ButterKnife;

/**
 * Five stars in a row: shows a rating, and when editable lets the user pick one by tapping a star.
 */
public class RatingFlowFiveStarsView extends LinearLayout
{
    /**
     * This is both the highest rating and the number of stars drawn.
     */
    public static final int MAX_RATING = 5;

    /** Told the rating the user picked. */
    public interface OnRatingChangedListener
    {
        void onRatingChanged(int rating);
    }

    @BindDimen(R.dimen.rating_flow_star_size)
    int mDefaultStarSize;
    @BindDimen(R.dimen.rating_flow_star_margin)
    int mDefaultStarMargin;

    /**
     * mStars[i] stands for a rating of i + 1.
     */
    private final ImageView[] mStars = new ImageView[MAX_RATING];
    private int mRating;
    private boolean mEditable;
    @Nullable
    private OnRatingChangedListener mListener;

    public RatingFlowFiveStarsView(final Context context)
    {
        super(context);
        init();
    }

    public RatingFlowFiveStarsView(final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RatingFlowFiveStarsView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        // Binds the dimension fields before the loop below reads them for each star's size and
        // margin.
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < MAX_RATING; i++)
        {
            final ImageView star = new ImageView(getContext());
            final LayoutParams params = new LayoutParams(mDefaultStarSize, mDefaultStarSize);
            // The first star gets no start margin, so space appears only between stars.
            params.setMarginStart(i == 0 ? 0 : mDefaultStarMargin);
            star.setLayoutParams(params);
            star.setImageResource(R.drawable.ic_star_rating);
            star.setContentDescription(getResources().getQuantityString(R.plurals.rating_flow_stars, i + 1, i + 1));
            // Captured per star, so tapping the third star always picks 3.
            final int rating = i + 1;
            star.setOnClickListener(view -> {
                // Taps on a read-only view are ignored. The listener hears only taps, never calls
                // to setRating.
                if (mEditable)
                {
                    setRating(rating);
                    updateStars();
                    if (mListener != null)
                    {
                        mListener.onRatingChanged(rating);
                    }
                }
            });
            mStars[i] = star;
            addView(star);
        }
        updateStars();
    }

    /** Sets the stars' size and the space between them, in pixels. */
    public void setStarSize(final int starSize, final int starMargin)
    {
        for (int i = 0; i < MAX_RATING; i++)
        {
            // Reuses each star's existing params. As in init, the first star keeps a zero start
            // margin.
            final LayoutParams params = (LayoutParams) mStars[i].getLayoutParams();
            params.width = starSize;
            params.height = starSize;
            params.setMarginStart(i == 0 ? 0 : starMargin);
            mStars[i].setLayoutParams(params);
        }
    }

    public void setRating(final int rating)
    {
        // Clamped to 0..5; for example, 7 becomes 5 and -2 becomes 0.
        mRating = Math.max(0, Math.min(MAX_RATING, rating));
    }

    public int getRating()
    {
        return mRating;
    }

    /** Whether a tap on a star picks a rating. */
    public void setEditable(final boolean editable)
    {
        mEditable = editable;
    }

    public void setOnRatingChangedListener(@Nullable final OnRatingChangedListener listener)
    {
        mListener = listener;
    }

    /** Shows the rating: the first stars lit, the others dimmed. */
    public void updateStars()
    {
        for (int i = 0; i < MAX_RATING; i++)
        {
            // Example: a rating of 3 selects stars 0 to 2 at full opacity and leaves stars 3 and 4
            // at 0.3.
            mStars[i].setSelected(i < mRating);
            mStars[i].setAlpha(i < mRating ? 1f : 0.3f);
        }
    }
}
