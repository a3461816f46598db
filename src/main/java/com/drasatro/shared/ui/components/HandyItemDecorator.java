/*
 * Draws a divider line below each visible row of a RecyclerView, inset on both sides. The drawable
 * comes either from the theme's listDivider attribute or from a given drawable resource. onDraw
 * then re-bounds and draws that one drawable once per attached child.
 */
package com.drasatro.shared.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.shared.ui.utils.ViewUtils;

/**
 * This custom {@link RecyclerView.ItemDecoration} draws a line directly under each child's bounds,
 * with padding on the left and the right of the divider.
 */
public class HandyItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Horizontal inset per side, passed through ViewUtils.dpToPx and truncated to whole pixels
     * before use.
     */
    private static final int DEFAULT_PADDING = 16;
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
    private Drawable divider;

    public HandyItemDecorator(final Context context) {
        // obtainStyledAttributes resolves listDivider from the context's theme; recycle hands the
        // TypedArray back once the drawable has been read.
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    public HandyItemDecorator(final Context context, final int resid) {
        divider = context.getResources().getDrawable(resid);
    }

    @Override
    public void onDraw(
        @NonNull final Canvas canvas, @NonNull final RecyclerView parent,
        @NonNull final RecyclerView.State state
    ) {
        // Example: if dpToPx turns 16 into 32 and the parent is 360px wide with no padding, the
        // line runs from x=32 to x=328.
        final int hPadding = (int)ViewUtils.dpToPx(DEFAULT_PADDING, parent.getContext());
        final int left = parent.getPaddingLeft() + +hPadding;
        final int right = parent.getWidth() - parent.getPaddingRight() - hPadding;

        final int childCount = parent.getChildCount();
        // Only children currently attached are visited, so rows off screen cost nothing.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams)child.getLayoutParams();

            // The line starts just past the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

}
