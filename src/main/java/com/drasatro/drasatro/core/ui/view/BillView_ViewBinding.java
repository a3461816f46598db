/*
 * Finds a bill view's header title and its section container and stores them on the bill view;
 * unbind clears both.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BillView_ViewBinding implements Unbinder {
    private BillView target;

    /**
     * Searches the bill view's own hierarchy, so its layout must already be inflated.
     */
    @UiThread
    public BillView_ViewBinding(final BillView target) {
        this(target, target);
    }

    /**
     * The source form allows binding against a separately inflated root instead of the bill view
     * itself.
     */
    @UiThread
    public BillView_ViewBinding(final BillView target, final View source) {
        this.target = target;

        // Either lookup throws, naming its field, if the id is absent or has the wrong view class,
        // so both fields are non-null afterwards.
        target.mHeaderTitle =
                Utils.findRequiredViewAsType(source, R.id.bill_view_header_title, "field \'mHeaderTitle\'", TextView.class);
        target.mSectionContainer =
                Utils.findRequiredViewAsType(source, R.id.bill_view_section_container, "field \'mSectionContainer\'",
                        LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final BillView target = this.target;
        // A repeated unbind fails here rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHeaderTitle = null;
        target.mSectionContainer = null;
    }
}
