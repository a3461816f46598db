/*
 * Overrides only measuring: when the parent does not fix the height, each attached page is
 * measured with no height limit, and the tallest height plus vertical padding becomes an exact
 * height spec for the base pager. Only pages currently attached as children count, so the height
 * can change as the pager adds or drops pages.
 */
package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view pager that, when its height is not fixed, takes the height of its tallest page (the
 * platform's pager cannot wrap its content).
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(@NonNull final Context context) {
        super(context);
    }

    public ViewPager(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int heightSpec = heightMeasureSpec;
        // Exact heights pass through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // Example: pages of 120 and 200 px with 8 px top and bottom padding give an exact
            // height of 216 px.
            heightSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                                                     MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
