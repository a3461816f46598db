/*
 * Shows the adapter's item views in an inner LinearLayout and turns touch drags into a pixel
 * offset that moves the current item, then animates to rest on an item. rebuildItems fills the
 * layout with views for the current item plus three on each side, using blank views where no item
 * exists. applyOffset turns the layout's position into that layout's translation. scrollBy, called
 * by drags and by the snap animation, is the one place where the offset moves the current item
 * across item boundaries. isVertical is called from the constructor before subclass fields are
 * set, so it must return a constant.
 */
package com.drasatro.shared.ui.view.antistaticspinnerwheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drasatro.shared.ui.view.antistaticspinnerwheel.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner wheel: shows a few items of its {@link AbstractWheelAdapter} around the current one, which the user
 * changes by dragging or flinging the wheel; it comes to rest on an item. Subclasses give the direction.
 */
public abstract class AbstractWheel extends FrameLayout {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_DIMENSION_DP = 40;
    /**
     * Base snap time; snap adds one millisecond per fling pixel, up to 600 more.
     */
    private static final int SNAP_DURATION_MILLIS = 200;
    /**
     * Release velocity in px/s times this gives the fling distance, e.g. 2000 px/s gives 500 px.
     */
    private static final float FLING_SECONDS = 0.25f;
    /** The tag of the blank views standing for the places before the first and after the last item. */
    private static final Object EMPTY_ITEM = new Object();

    private AbstractWheelAdapter mViewAdapter;
    private int mCurrentItem;
    private final int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Item size along the scroll axis in px, 0 until a real item has been measured; reset by
     * setViewAdapter.
     */
    private int mItemDimension;

    /** How far (px) the items are moved from the rest position of the current item, in the scroll direction. */
    private int mScrollingOffset;
    /**
     * True between a started and a finished callback, so each is sent once per scroll.
     */
    private boolean mScrollingPerformed;
    /**
     * Coordinate along the scroll axis of the last touch handled; onInterceptTouchEvent and
     * onTouchEvent share it.
     */
    private float mLastTouchPosition;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mSnapAnimator;
    private final int mTouchSlop;

    private final LinearLayout mItemsLayout;
    /**
     * Only used inside rebuildItems: filled with the old item views, handed out as convert views,
     * then emptied.
     */
    private final List<View> mRecycledItems = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Re-clamps the current item, since the count may have shrunk; rebuildItems then runs
            // even when setCurrentItem changed nothing.
            setCurrentItem(mCurrentItem);
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public AbstractWheel(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Minimum move in px before the wheel takes a drag away from its children.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(isVertical() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // Wrap content along the axis lets the items be longer than the wheel; clipping hides the
        // overflow.
        addView(mItemsLayout, new LayoutParams(
                isVertical() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                isVertical() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        setClipChildren(true);
    }

    /**
     * @return whether the wheel turns vertically (else horizontally)
     */
    protected abstract boolean isVertical();

    public AbstractWheelAdapter getViewAdapter() {
        return mViewAdapter;
    }

    /**
     * The old adapter is unregistered so its changes no longer rebuild this wheel. Its views are
     * removed before rebuildItems, so they are not offered to the new adapter as convert views.
     */
    public void setViewAdapter(final AbstractWheelAdapter viewAdapter) {
        if (mViewAdapter != null) {
            mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewAdapter = viewAdapter;
        if (mViewAdapter != null) {
            mViewAdapter.registerDataSetObserver(mDataObserver);
        }
        mRecycledItems.clear();
        mItemsLayout.removeAllViews();
        // Forces the size to be measured again from the new adapter's views.
        mItemDimension = 0;
        mCurrentItem = clamp(mCurrentItem);
        mScrollingOffset = 0;
        rebuildItems();
        requestLayout();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Puts the item at {@code index} (kept within the adapter's items) in the middle, without animation.
     */
    public void setCurrentItem(final int index) {
        stopSnapping();
        final int item = clamp(index);
        // Nothing changes when the item is the same and already at rest.
        if (item != mCurrentItem || mScrollingOffset != 0) {
            mCurrentItem = item;
            mScrollingOffset = 0;
            rebuildItems();
        }
    }

    public void addScrollingListener(final OnWheelScrollListener listener) {
        if (listener != null && !mScrollingListeners.contains(listener)) {
            mScrollingListeners.add(listener);
        }
    }

    public void removeScrollingListener(final OnWheelScrollListener listener) {
        mScrollingListeners.remove(listener);
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    /**
     * Returns 0 when there are no items; otherwise keeps the index in range, e.g. with 3 items, 7
     * gives 2 and -1 gives 0.
     */
    private int clamp(final int index) {
        final int count = getItemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
    }

    /**
     * Uses the first blank-free child with a positive measured size, cached from then on. Until
     * one is found, 40 dp is used and not cached, e.g. 80 px at density 2.
     */
    private int getItemDimension() {
        if (mItemDimension > 0) {
            return mItemDimension;
        }
        for (int i = 0; i < mItemsLayout.getChildCount(); i++) {
            final View child = mItemsLayout.getChildAt(i);
            if (child.getTag() == EMPTY_ITEM) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            final int dimension = isVertical() ? child.getMeasuredHeight() : child.getMeasuredWidth();
            if (dimension > 0) {
                mItemDimension = dimension;
                return mItemDimension;
            }
        }
        return Math.round(DEFAULT_ITEM_DIMENSION_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * Lays out the items around the current one: half the visible items on each side, plus one for scrolling.
     */
    private void rebuildItems() {
        for (int i = 0; i < mItemsLayout.getChildCount(); i++) {
            final View child = mItemsLayout.getChildAt(i);
            if (child.getTag() != EMPTY_ITEM) {
                mRecycledItems.add(child);
            }
        }
        mItemsLayout.removeAllViews();
        // With 5 visible items, half is 2, so indexes current-3 to current+3 get 7 views. For
        // current item 0, indexes -3 to -1 get blank views.
        final int half = mVisibleItems / 2;
        final int firstShownItem = mCurrentItem - half - 1;
        final int lastShownItem = mCurrentItem + half + 1;
        final int count = getItemsCount();
        for (int index = firstShownItem; index <= lastShownItem; index++) {
            final View item;
            if (index >= 0 && index < count) {
                final View convertView = mRecycledItems.isEmpty() ? null : mRecycledItems.remove(0);
                // mViewAdapter is not null here, since the count is 0 without an adapter; a null
                // view from the adapter is replaced by a blank view.
                item = mViewAdapter.getItem(index, convertView, mItemsLayout);
            } else {
                item = null;
            }
            mItemsLayout.addView(item != null ? item : emptyItem(), new LinearLayout.LayoutParams(
                    isVertical() ? ViewGroup.LayoutParams.MATCH_PARENT : getItemDimension(),
                    isVertical() ? getItemDimension() : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Views left over are dropped rather than kept for later rebuilds.
        mRecycledItems.clear();
        applyOffset();
    }

    private View emptyItem() {
        final View empty = new View(getContext());
        empty.setTag(EMPTY_ITEM);
        return empty;
    }

    private void applyOffset() {
        // The minus one item hides the extra view before the first visible one. With 40 px items
        // and offset 10, the translation is -30, so the current item sits in the middle slot.
        final float position = -getItemDimension() + mScrollingOffset;
        if (isVertical()) {
            mItemsLayout.setTranslationY(position);
        } else {
            mItemsLayout.setTranslationX(position);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // When the size along the axis is not exact, the wheel takes visible items times item
        // size, e.g. 5 × 40 = 200 px.
        final int wheelDimension = getItemDimension() * mVisibleItems;
        if (isVertical() && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(wheelDimension, MeasureSpec.EXACTLY));
        } else if (!isVertical() && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(wheelDimension, MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // The items are measured again, exact across and unspecified along, so all 7 fit (280 px
        // for 40 px items) although only 5 show.
        final int crossSpec = MeasureSpec.makeMeasureSpec(
                isVertical() ? mItemsLayout.getMeasuredWidth() : mItemsLayout.getMeasuredHeight(), MeasureSpec.EXACTLY);
        final int alongSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mItemsLayout.measure(isVertical() ? crossSpec : alongSpec, isVertical() ? alongSpec : crossSpec);
    }

    /**
     * Moves the items by {@code delta} px, changing the current item as items pass the middle.
     */
    private void scrollBy(final int delta) {
        // Does nothing with no items, which keeps the loops below from using a zero count.
        final int count = getItemsCount();
        if (count == 0) {
            return;
        }
        final int dimension = getItemDimension();
        final int previousItem = mCurrentItem;
        mScrollingOffset += delta;
        // With 40 px items, offset 0 and delta +30, the offset reaches 30 > 20, so the previous
        // item becomes current at offset -10. The loops handle a delta spanning several items.
        while (mScrollingOffset > dimension / 2 && mCurrentItem > 0) {
            mCurrentItem--;
            mScrollingOffset -= dimension;
        }
        while (mScrollingOffset < -dimension / 2 && mCurrentItem < count - 1) {
            mCurrentItem++;
            mScrollingOffset += dimension;
        }
        // At the first or last item the offset cannot pull past the end.
        if (mCurrentItem == 0 && mScrollingOffset > 0 || mCurrentItem == count - 1 && mScrollingOffset < 0) {
            mScrollingOffset = 0;
        }
        // Views depend on the current item, so they are rebuilt only when it changed; otherwise
        // only the translation moves.
        if (previousItem != mCurrentItem) {
            rebuildItems();
        } else {
            applyOffset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded here because the down event may go to a child and never reach onTouchEvent.
            mLastTouchPosition = position(event);
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(position(event) - mLastTouchPosition) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning false for the down event means the rest of the gesture is not sent here.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSnapping();
                mLastTouchPosition = position(event);
                // Keeps scrolling parents from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                final float touchPosition = position(event);
                // The last position is only updated when at least one pixel moved, so sub-pixel
                // moves add up instead of being lost.
                final int delta = Math.round(touchPosition - mLastTouchPosition);
                if (delta != 0) {
                    startScrolling();
                    mLastTouchPosition = touchPosition;
                    scrollBy(delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second; the tracker is recycled so the next gesture obtains a
                // new one.
                mVelocityTracker.computeCurrentVelocity(1000);
                final float velocity = isVertical() ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // Makes a tap without movement also send started before snap sends finished.
                startScrolling();
                snap(Math.round(velocity * FLING_SECONDS));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float position(final MotionEvent event) {
        return isVertical() ? event.getY() : event.getX();
    }

    private void startScrolling() {
        if (!mScrollingPerformed) {
            mScrollingPerformed = true;
            for (final OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Scrolls on by {@code flingDistance} px, then to the rest position of the item in the middle.
     */
    private void snap(final int flingDistance) {
        // With 40 px items, offset -10 and fling 100: 90/40 = 2.25 rounds to 2, so the target is
        // 80 px, the distance 90 px and the duration 300 ms. Each update passes only the change
        // since the previous value to scrollBy, kept in the one-element array the lambda can
        // change. Because the target is a multiple of the item size, scrollBy ends near offset 0;
        // a distance of 0 still runs and ends.
        stopSnapping();
        final int dimension = getItemDimension();
        final int target = Math.round((float) (mScrollingOffset + flingDistance) / dimension) * dimension;
        final int distance = target - mScrollingOffset;
        final int[] done = {0};
        mSnapAnimator = ValueAnimator.ofInt(0, distance);
        mSnapAnimator.setDuration(SNAP_DURATION_MILLIS + Math.min(600, Math.abs(flingDistance)));
        mSnapAnimator.setInterpolator(new DecelerateInterpolator());
        mSnapAnimator.addUpdateListener(animation -> {
            final int value = (int) animation.getAnimatedValue();
            scrollBy(value - done[0]);
            done[0] = value;
        });
        mSnapAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(final Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Cancelling an animator also calls onAnimationEnd, so the flag stops an
                // interrupted snap from resetting the offset and sending finished.
                if (!mCancelled) {
                    mScrollingOffset = 0;
                    applyOffset();
                    finishScrolling();
                }
            }
        });
        mSnapAnimator.start();
    }

    /**
     * A cancelled snap sends no finished callback and leaves mScrollingPerformed true, so the next
     * drag sends no second started; finished comes once a later snap completes.
     */
    private void stopSnapping() {
        if (mSnapAnimator != null) {
            mSnapAnimator.cancel();
            mSnapAnimator = null;
        }
    }

    private void finishScrolling() {
        if (mScrollingPerformed) {
            mScrollingPerformed = false;
            // Listeners are called on a copy, so they may remove themselves while being notified.
            for (final OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
