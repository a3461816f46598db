/*
 * Finds the LinearLayout that holds a bill section's line items and stores it on the section view,
 * then clears it on unbind.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BillSectionView_ViewBinding implements Unbinder {
    private BillSectionView target;

    /**
     * The section view is also the root that gets searched, so its layout must be inflated before
     * binding.
     */
    @UiThread
    public BillSectionView_ViewBinding(final BillSectionView target) {
        this(target, target);
    }

    @UiThread
    public BillSectionView_ViewBinding(final BillSectionView target, final View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view there is not a LinearLayout.
        target.mLineItemContainer =
                Utils.findRequiredViewAsType(source, R.id.bill_view_section_line_item_root, "field \'mLineItemContainer\'",
                        LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final BillSectionView target = this.target;
        // Reached on a second unbind, because the first one set the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLineItemContainer = null;
    }
}
