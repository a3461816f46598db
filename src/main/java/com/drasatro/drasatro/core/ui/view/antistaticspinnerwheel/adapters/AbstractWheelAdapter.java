package com.drasatro.drasatro.core.ui.view.antistaticspinnerwheel.adapters;

/**
 * The items of the app's spinner wheels: the library's wheel adapter (com.drasatro.shared).
 */
public abstract class AbstractWheelAdapter
        extends com.drasatro.shared.ui.view.antistaticspinnerwheel.adapters.AbstractWheelAdapter {
}
