package com.drasatro.drasatro.library.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose swiping between pages can be locked (e.g. pages chosen by tabs or a bottom
 * navigation only); pages still change with {@link #setCurrentItem(int)}. Swipeable unless locked.
 */
public class SwipeableViewPager extends ViewPager {

    private boolean mSwipeable = true;

    public SwipeableViewPager(@NonNull final Context context) {
        super(context);
    }

    public SwipeableViewPager(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(final boolean swipeable) {
        mSwipeable = swipeable;
    }

    public boolean isSwipeable() {
        return mSwipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        return mSwipeable && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return mSwipeable && super.onTouchEvent(event);
    }

    @Override
    public boolean executeKeyEvent(@NonNull final android.view.KeyEvent event) {
        return mSwipeable && super.executeKeyEvent(event);
    }
}
