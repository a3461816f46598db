/*
 * Lets the user reorder the children of a vertical layout by dragging them. A long press on a
 * child, wired up in onViewAdded while drag and drop is on, starts a platform drag with that child
 * as local state and hides the child, so its slot stays as a gap. The layout's own drag listener
 * then gets each pointer position, shifts the hidden child past the neighbours whose middles it
 * crosses, and scrolls a linked scroll view near its edges. On drop or drag end the child shows
 * again, and the listener hears one move, from where the drag began to where it ended, not each
 * step between.
 */
package com.drasatro.drasatro.library.ui.view;

import android.content.ClipData;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A vertical list of views that the user reorders by dragging: a long press picks a child up, and
 * it trades places with a neighbour once dragged past the neighbour's middle. A linked scroll view
 * scrolls while the child is dragged near its top or bottom edge.
 */
public class DragAndDropVerticalLinearLayout extends LinearLayout {

    /**
     * Both sizes are in dp and are scaled by the display density in scrollNear. The zone is the
     * band at each edge of the scroll view where dragging scrolls, and the step is how far each
     * drag-location event scrolls.
     */
    private static final int SCROLL_STEP_DP = 12;
    private static final int SCROLL_ZONE_DP = 48;

    /**
     * True by default, so children added before any enable or disable call are draggable.
     */
    private boolean mDragAndDropEnabled = true;
    @Nullable
    private View mDraggedChild;
    /**
     * The dragged child's index when it was picked up; it is compared with its index at the end to
     * decide whether the listener is told.
     */
    private int mDragStartPosition;
    @Nullable
    private ScrollView mScrollView;
    @Nullable
    private OnChildMovedListener mOnChildMovedListener;

    /**
     * One listener is shared by all children, and startDragging receives the long-pressed child as
     * its view.
     */
    private final OnLongClickListener mChildLongClickListener = this::startDragging;

    public DragAndDropVerticalLinearLayout(final Context context) {
        super(context);
        init();
    }

    public DragAndDropVerticalLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragAndDropVerticalLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Drag positions arrive in this layout's own coordinates, the frame that
        // moveDraggedChildTo and scrollNear work in.
        setOnDragListener((view, event) -> onDragEvent(event.getAction(), event.getY()));
    }

    /**
     * Applies to the children already present; children added later take the flag in onViewAdded.
     */
    public void enableDragAndDrop() {
        mDragAndDropEnabled = true;
        for (int i = 0; i < getChildCount(); i++) {
            setChildDraggable(getChildAt(i), true);
        }
    }

    public void disableDragAndDrop() {
        mDragAndDropEnabled = false;
        for (int i = 0; i < getChildCount(); i++) {
            setChildDraggable(getChildAt(i), false);
        }
    }

    public boolean isDragAndDropEnabled() {
        return mDragAndDropEnabled;
    }

    /**
     * The scroll view around this layout, to scroll while a child is dragged near its edges.
     */
    public void linkScrollView(@Nullable final ScrollView scrollView) {
        mScrollView = scrollView;
    }

    public void setOnChildMovedListener(@Nullable final OnChildMovedListener onChildMovedListener) {
        mOnChildMovedListener = onChildMovedListener;
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        setChildDraggable(child, mDragAndDropEnabled);
    }

    private void setChildDraggable(@NonNull final View child, final boolean draggable) {
        child.setOnLongClickListener(draggable ? mChildLongClickListener : null);
        child.setLongClickable(draggable);
    }

    private boolean startDragging(@NonNull final View child) {
        // Refuses a second drag while one is in progress, and returns false so the long press is
        // not consumed.
        if (!mDragAndDropEnabled || mDraggedChild != null) {
            return false;
        }
        mDraggedChild = child;
        mDragStartPosition = indexOfChild(child);
        // The child itself is passed as the drag's local state, and a shadow drawn from it follows
        // the pointer.
        child.startDragAndDrop(ClipData.newPlainText("", ""), new DragShadowBuilder(child), child, 0);
        // INVISIBLE keeps the child laid out, so its slot stays as a gap while the shadow moves.
        child.setVisibility(INVISIBLE);
        return true;
    }

    private boolean onDragEvent(final int action, final float y) {
        if (mDraggedChild == null) {
            return false;
        }
        switch (action) {
            case DragEvent.ACTION_DRAG_LOCATION:
                moveDraggedChildTo(y);
                scrollNear(y);
                break;
            case DragEvent.ACTION_DROP:
            case DragEvent.ACTION_DRAG_ENDED:
                finishDragging();
                break;
            default:
                break;
        }
        // Returning true, also for the drag start event, keeps this layout getting the drag's
        // later events.
        return true;
    }

    /**
     * Moves the dragged child past each neighbour whose middle the pointer (at y in this
     * layout) has crossed.
     */
    void moveDraggedChildTo(final float y) {
        if (mDraggedChild == null) {
            return;
        }
        int position = indexOfChild(mDraggedChild);
        // The loops pass several neighbours after one pointer jump. For example, with children 100
        // px tall, middles at 50, 150 and 250, and the dragged child at index 2, y = 40 crosses
        // 150 and then 50 and ends at index 0. These steps pass false so that finishDragging
        // reports the move only once.
        while (position > 0 && y < middleOf(getChildAt(position - 1))) {
            moveChild(position, position - 1, false);
            position--;
        }
        while (position < getChildCount() - 1 && y > middleOf(getChildAt(position + 1))) {
            moveChild(position, position + 1, false);
            position++;
        }
    }

    private static float middleOf(@NonNull final View view) {
        return view.getTop() + view.getHeight() / 2f;
    }

    private void scrollNear(final float y) {
        if (mScrollView == null) {
            return;
        }
        final float density = getResources().getDisplayMetrics().density;
        // getTop is relative to this layout's parent, so this conversion to the scroll view's
        // visible area holds when that parent is the linked scroll view.
        final float yInScrollView = y + getTop() - mScrollView.getScrollY();
        final float zone = SCROLL_ZONE_DP * density;
        final int step = Math.round(SCROLL_STEP_DP * density);
        // For example, at density 2 the zone is 96 px and the step 24 px: y = 50 px from the top
        // scrolls up by 24 px, and in a 1000 px scroll view y = 950 scrolls down.
        if (yInScrollView < zone) {
            mScrollView.smoothScrollBy(0, -step);
        }
        else if (yInScrollView > mScrollView.getHeight() - zone) {
            mScrollView.smoothScrollBy(0, step);
        }
    }

    void finishDragging() {
        final View child = mDraggedChild;
        if (child == null) {
            return;
        }
        // Cleared first, so the drop and the drag-ended event that follows it, both routed here,
        // finish the drag only once.
        mDraggedChild = null;
        child.setVisibility(VISIBLE);
        final int endPosition = indexOfChild(child);
        // A drag that ends where it began reports nothing.
        if (endPosition != mDragStartPosition && mOnChildMovedListener != null) {
            mOnChildMovedListener.onChildMoved(child, mDragStartPosition, endPosition);
        }
    }

    /**
     * Moves the child at one position to another; the others close up around it.
     */
    public void moveChild(final int fromPosition, final int toPosition) {
        // Moves made through this method are reported to the listener at once.
        moveChild(fromPosition, toPosition, true);
    }

    private void moveChild(final int fromPosition, final int toPosition, final boolean notify) {
        // Equal or out-of-range positions are ignored without error.
        if (fromPosition == toPosition || fromPosition < 0 || toPosition < 0
                || fromPosition >= getChildCount() || toPosition >= getChildCount()) {
            return;
        }
        final View child = getChildAt(fromPosition);
        // The child is re-added at toPosition in the list without it, so it ends at toPosition in
        // either direction: for example, moving 0 to 2 in A, B, C gives B, C, A.
        removeViewAt(fromPosition);
        addView(child, toPosition);
        if (notify && mOnChildMovedListener != null) {
            mOnChildMovedListener.onChildMoved(child, fromPosition, toPosition);
        }
    }

    /**
     * Gets the child's old and new indexes among this layout's children.
     */
    public interface OnChildMovedListener {

        void onChildMoved(@NonNull View child, int fromPosition, int toPosition);
    }
}
