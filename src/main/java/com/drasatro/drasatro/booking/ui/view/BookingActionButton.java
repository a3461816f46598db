package com.drasatro.drasatro.booking.ui.view;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * A button of one of a booking's actions (see {@link com.drasatro.drasatro.booking.constant.BookingAction}): it
 * takes its look and view id from the action's {@link com.drasatro.drasatro.booking.constant.BookingActionButtonType}.
 */
public interface BookingActionButton {

    /**
     * Makes the button the one of the action of the given name, calling the listener when it is tapped.
     */
    void setAction(String bookingActionButtonTypeString, @Nullable View.OnClickListener listener);

    void setEnabled(boolean enabled);
}
