/*
 * Leaves room for a divider under each list item and draws it there. getItemOffsets adds the
 * divider height below every item except the last adapter item and any view with no adapter
 * position. onDraw paints the drawable in that gap across the list's width inside its padding.
 * Both methods use the same skip rule, so the space and the drawing stay in step.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.drasatro.R;

/**
 * A thin divider under every item of a vertical list but the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mDividerHeight;

    public SimpleDividerItemDecoration(@NonNull final Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider_gray);
        // At least one pixel, so a dimension that rounds to zero still leaves a gap.
        mDividerHeight = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.simple_divider_height));
    }

    @Override
    public void getItemOffsets(
            @NonNull final Rect outRect,
            @NonNull final View view,
            @NonNull final RecyclerView parent,
            @NonNull final RecyclerView.State state
    ) {
        final int position = parent.getChildAdapterPosition(view);
        // The last item is found from the state's item count, not the laid-out children, so only
        // the true last item of the adapter gets no space.
        final boolean last = position == state.getItemCount() - 1;
        // A view with NO_POSITION gets no offset, matching onDraw, which skips it too.
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION || last ? 0 : mDividerHeight);
    }

    @Override
    public void onDraw(
            @NonNull final Canvas canvas,
            @NonNull final RecyclerView parent,
            @NonNull final RecyclerView.State state
    ) {
        // With no drawable the space is still reserved by getItemOffsets, but nothing is painted
        // in it.
        if (mDivider == null) {
            return;
        }
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and the translation places the divider under the item as it
            // is drawn, so it follows the item while it moves.
            final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDividerHeight);
            mDivider.draw(canvas);
        }
    }
}
