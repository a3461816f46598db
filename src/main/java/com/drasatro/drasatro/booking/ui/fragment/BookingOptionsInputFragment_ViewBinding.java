/*
 * Binds two views from an inflated layout onto a fragment's fields and later clears them. The
 * constructor looks each view up by id in the source view, and unbind nulls those fields and the
 * stored target.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingOptionsInputFragment_ViewBinding implements Unbinder {

    private BookingOptionsInputFragment target;

    @UiThread
    public BookingOptionsInputFragment_ViewBinding(
            final BookingOptionsInputFragment target,
            final View source
    ) {
        this.target = target;

        // A missing id, or a view of another type, throws here with the field name in the message,
        // so a broken layout fails at bind time rather than as a later null.
        target.optionsLayout = Utils.findRequiredViewAsType(
                source,
                R.id.booking_options_input,
                "field 'optionsLayout'",
                LinearLayout.class
        );
        target.mInstructionsText = Utils.findRequiredViewAsType(
                source,
                R.id.booking_options_input_instructions,
                "field 'mInstructionsText'",
                TextView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        final BookingOptionsInputFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind call hits the exception above.
        this.target = null;

        target.optionsLayout = null;
        target.mInstructionsText = null;
    }
}
