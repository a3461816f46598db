/*
 * Binds seven views of the peak-pricing layout to fields of a PeakPricingFragment, and clears them
 * again. The constructor lets the parent binding attach its views first, then finds each view by
 * id under the given root. unbind undoes this in reverse order: it nulls this class's fields, then
 * hands off to the parent. A second unbind call throws.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class PeakPricingFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    /**
     * Set only between construction and the first unbind; null afterwards, which is how a repeat
     * unbind is detected.
     */
    private PeakPricingFragment target;

    @UiThread
    public PeakPricingFragment_ViewBinding(final PeakPricingFragment target, View source) {
        super(target, source);

        this.target = target;

        // Every lookup here is required: the quoted field name goes into the error raised when the
        // id is absent or the view has another type.
        target.mSkipButton = Utils
                .findRequiredViewAsType(source, R.id.skip_button, "field 'mSkipButton'", Button.class);
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mDateText'", TextView.class);
        target.mHeaderText = Utils
                .findRequiredViewAsType(source, R.id.header_text, "field 'mHeaderText'", TextView.class);
        target.mFooterText = Utils
                .findRequiredViewAsType(source, R.id.footer_text, "field 'mFooterText'", TextView.class);
        target.mDatePager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mDatePager'", ViewPager.class);
        target.mArrowLeft = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'mArrowLeft'", ImageView.class);
        target.mArrowRight = Utils
                .findRequiredViewAsType(source, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        PeakPricingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call hits the exception above.
        this.target = null;

        target.mSkipButton = null;
        target.mDateText = null;
        target.mHeaderText = null;
        target.mFooterText = null;
        target.mDatePager = null;
        target.mArrowLeft = null;
        target.mArrowRight = null;

        super.unbind();
    }
}
