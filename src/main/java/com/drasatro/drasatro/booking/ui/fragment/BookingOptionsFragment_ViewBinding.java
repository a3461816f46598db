/*
 * Copies three views from the inflated layout onto fields of a booking options fragment, after the
 * parent binding wires its own fields, and nulls them again on unbind.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingOptionsFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    private BookingOptionsFragment target;

    @UiThread
    public BookingOptionsFragment_ViewBinding(
            BookingOptionsFragment target,
            View source) {
        super(target, source);
        this.target = target;

        // A missing view or one of the wrong class makes this throw, and the quoted field name
        // appears in that error.
        target.optionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'optionsLayout'", LinearLayout.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    }

    @Override
    public void unbind() {
        BookingOptionsFragment target = this.target;
        // A cleared target marks an earlier unbind, so a second call fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.optionsLayout = null;
        target.headerText = null;
        target.nextButton = null;

        // The parent clears its fields last, mirroring construction order.
        super.unbind();
    }
}
