/*
 * Connects a BookingInstructionView to its preference checkbox and text view by id, and releases
 * them again. The two-argument constructor fills the target's fields from the source view and
 * fails if either id is missing or has the wrong type. unbind nulls both fields and the stored
 * target.
 */
package com.drasatro.drasatro.booking.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingInstructionView_ViewBinding implements Unbinder {
    private BookingInstructionView target;

    @UiThread
    public BookingInstructionView_ViewBinding(BookingInstructionView target) {
        this(target, target);
    }

    @UiThread
    public BookingInstructionView_ViewBinding(BookingInstructionView target, View source) {
        this.target = target;

        target.mCheckBox =
            Utils.findRequiredViewAsType(source, R.id.customer_preference_checkbox, "field 'mCheckBox'", AppCompatCheckBox.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.customer_preference_text, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingInstructionView target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.mTextView = null;
    }
}
