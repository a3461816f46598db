/*
 * Looks up the cancel-reason screen's toolbar, texts, button and options container in the given
 * view, stores them in the fragment's fields, and nulls them all again on unbind. It has no parent
 * binding, so it implements the unbinder interface directly.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class BookingCancelReasonFragment_ViewBinding implements Unbinder {
    private BookingCancelReasonFragment target;

    @UiThread
    public BookingCancelReasonFragment_ViewBinding(BookingCancelReasonFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view is not of
        // the requested class, so a layout change shows up when the views are bound.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.booking_cancel_reason_title, "field 'mTitle'", TextView.class);
        target.mWarning = Utils.findRequiredViewAsType(source, R.id.booking_cancel_reason_warning, "field 'mWarning'", TextView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.booking_cancel_reason_button, "field 'mButton'", Button.class);
        target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.booking_cancel_reason_options, "field 'mOptionsContainer'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
        BookingCancelReasonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
        target.mTitle = null;
        target.mWarning = null;
        target.mButton = null;
        target.mOptionsContainer = null;
    }
}
