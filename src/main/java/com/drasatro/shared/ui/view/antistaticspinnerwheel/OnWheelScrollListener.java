package com.drasatro.shared.ui.view.antistaticspinnerwheel;

/**
 * Listens to the user scrolling a wheel.
 */
public interface OnWheelScrollListener {

    /**
     * The user started scrolling the wheel.
     */
    void onScrollingStarted(AbstractWheel wheel);

    /**
     * The wheel came to rest; {@link AbstractWheel#getCurrentItem()} is the item selected.
     */
    void onScrollingFinished(AbstractWheel wheel);
}
