/*
 * Binds the LinearLayout that holds the time slots to a PeakPricingTableFragment, on top of the
 * parent binding's views, and clears it on unbind.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class PeakPricingTableFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    private PeakPricingTableFragment target;

    @UiThread
    public PeakPricingTableFragment_ViewBinding(final PeakPricingTableFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTimeSlotContainer = Utils
                .findRequiredViewAsType(source, R.id.peak_pricing_table_container, "field 'mTimeSlotContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PeakPricingTableFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Runs before super.unbind, reversing the constructor's order: this class's field goes
        // first, then the parent clears its own.
        target.mTimeSlotContainer = null;

        super.unbind();
    }
}
