/*
 * Turns the shared wheel into a horizontal one by answering false from isVertical; the shorter
 * constructors pass a null attribute set and a zero default style down to the three-argument one.
 */
package com.drasatro.drasatro.core.ui.view.antistaticspinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A spinner wheel turning horizontally, as the booking options' spinners show their options.
 */
public class WheelHorizontalView extends AbstractWheel {

    /**
     * Used when the view is built in code, with no attributes and no default style.
     */
    public WheelHorizontalView(final Context context) {
        this(context, null);
    }

    public WheelHorizontalView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelHorizontalView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isVertical() {
        return false;
    }
}
