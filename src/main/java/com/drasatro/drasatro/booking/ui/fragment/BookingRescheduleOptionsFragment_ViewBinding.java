/*
 * Binds the reschedule-options fragment's options container and reschedule button from its root
 * view, and sets both back to null on unbind. The base flow binding handles the inherited fields.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class BookingRescheduleOptionsFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    private BookingRescheduleOptionsFragment target;

    @UiThread
    public BookingRescheduleOptionsFragment_ViewBinding(final BookingRescheduleOptionsFragment target, final View source) {
        // The base binding fills the inherited fields first. This class then looks up only its own
        // two views.
        super(target, source);
        this.target = target;

        target.optionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'optionsLayout'", FrameLayout.class);
        target.rescheduleButton = Utils.findRequiredViewAsType(source, R.id.reschedule_button, "field 'rescheduleButton'", Button.class);
    }

    @Override
    public void unbind() {
        // Unbinding a second time finds the target already null and throws, so each binding can be
        // cleared only once.
        final BookingRescheduleOptionsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.optionsLayout = null;
        target.rescheduleButton = null;

        // The base class's views are released last, after this subclass's own fields.
        super.unbind();
    }
}
