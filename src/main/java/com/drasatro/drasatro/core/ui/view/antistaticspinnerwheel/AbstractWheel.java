package com.drasatro.drasatro.core.ui.view.antistaticspinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's spinner wheels: the library's wheel (com.drasatro.shared), whose subclasses give the direction.
 */
public abstract class AbstractWheel extends com.drasatro.shared.ui.view.antistaticspinnerwheel.AbstractWheel {

    public AbstractWheel(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
