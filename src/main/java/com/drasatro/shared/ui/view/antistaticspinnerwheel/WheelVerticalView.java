/*
 * A wheel that differs from AbstractWheel only by reporting a vertical orientation. The shorter
 * constructors chain to the three-argument one, with null attributes and style 0.
 */
package com.drasatro.shared.ui.view.antistaticspinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A spinner wheel turning vertically.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(final Context context) {
        this(context, null);
    }

    public WheelVerticalView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}
