/*
 * Vertical ScrollView that takes over a touch gesture only when the gesture is mostly vertical,
 * leaving horizontal drags to its children. onInterceptTouchEvent feeds events to a
 * GestureDetector whose YScrollDetector compares the two scroll distances.
 */
package com.norrino.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class FixedVerticalScrollView extends ScrollView {
    private GestureDetector mGestureDetector;
    View.OnTouchListener mGestureListener;

    public FixedVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mGestureDetector = new GestureDetector(new YScrollDetector());

        // Length 0 turns off the faded top and bottom edges.
        setFadingEdgeLength(0);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only if ScrollView itself would and the detector reports a vertical scroll.
        // For example, distanceX 10 and distanceY 4 give false, so the child keeps the event.
        if (super.onInterceptTouchEvent(ev)) {
            return mGestureDetector.onTouchEvent(ev);
        }

        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    // Return false if we're scrolling in the x direction
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if(Math.abs(distanceY) > Math.abs(distanceX)) {
                return true;
            }
            return false;
        }
    }

}
