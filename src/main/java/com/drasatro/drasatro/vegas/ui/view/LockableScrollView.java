/*
 * A scroll view whose scrolling can be switched off. When the flag is false, touch handling and
 * touch interception both return false without passing the event on, so the user cannot drag the
 * view. The flag starts true; it can be set from a layout attribute when the view is inflated with
 * attributes, or at run time through setScrollingEnabled.
 */
package com.drasatro.drasatro.vegas.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.drasatro.drasatro.R;

public class LockableScrollView extends ScrollView {

    private boolean mIsScrollingEnabled = true;

    public LockableScrollView(
            final Context pContext,
            final AttributeSet pAttrs,
            final int pDefStyle
    ) {
        super(pContext, pAttrs, pDefStyle);
        readAttributes(pContext, pAttrs);
    }

    public LockableScrollView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        readAttributes(pContext, pAttrs);
    }

    /**
     * This constructor reads no attributes, so the flag keeps its default of true.
     */
    public LockableScrollView(final Context pContext) {
        super(pContext);
    }

    private void readAttributes(final Context pContext, final AttributeSet pAttrs) {
        TypedArray array = pContext.getTheme().obtainStyledAttributes(pAttrs,
                                                                      R.styleable.LockableScrollView,
                                                                      0, 0
        );
        try {
            // Reads index 0 of the styleable array; if the attribute is absent, scrolling stays
            // enabled.
            setScrollingEnabled(array.getBoolean(0,
                                                 true
            ));
        }
        finally {
            // Recycling in finally releases the typed array even if reading it throws.
            array.recycle();
        }
    }

    public boolean isScrollingEnabled() {
        return mIsScrollingEnabled;
    }

    public void setScrollingEnabled(final boolean pCscrollingEnabled) {
        mIsScrollingEnabled = pCscrollingEnabled;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent pEvent) {
        // The && short-circuits: with scrolling off, super is never called, and the event is
        // reported as unhandled.
        return isScrollingEnabled() && super.onTouchEvent(pEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent pInterceptTouchEvent) {
        // Returning false here also stops this view from taking touches away from its children, so
        // they still receive them while scrolling is off.
        return isScrollingEnabled() && super.onInterceptTouchEvent(pInterceptTouchEvent);
    }
}
