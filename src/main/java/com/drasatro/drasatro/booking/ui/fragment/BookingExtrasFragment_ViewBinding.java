/*
 * Binds the options layout and next button of a BookingExtrasFragment to views found under a root
 * view, after the parent binding handles inherited fields, and clears both fields on unbind.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class BookingExtrasFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    private BookingExtrasFragment target;

    @UiThread
    public BookingExtrasFragment_ViewBinding(BookingExtrasFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mOptionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'mOptionsLayout'", LinearLayout.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mNextButton'", Button.class);
    }

    @Override
    public void unbind() {
        BookingExtrasFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOptionsLayout = null;
        target.mNextButton = null;

        // This class's fields are cleared before the parent unbinds, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
