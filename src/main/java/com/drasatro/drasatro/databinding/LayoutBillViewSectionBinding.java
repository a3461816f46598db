/*
 * Wraps the bill section layout, whose only bound view is its root LinearLayout, referenced both
 * as rootView and as billViewSectionLineItemRoot. The inflate methods follow the same pattern as
 * the other bindings, but bind performs no child lookups, so it cannot fail on a missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class LayoutBillViewSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout billViewSectionLineItemRoot;

    private LayoutBillViewSectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout billViewSectionLineItemRoot) {
        this.rootView = rootView;
        this.billViewSectionLineItemRoot = billViewSectionLineItemRoot;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBillViewSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBillViewSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_bill_view_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBillViewSectionBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException here if the root is not a LinearLayout.
        LinearLayout billViewSectionLineItemRoot = (LinearLayout) rootView;

        return new LayoutBillViewSectionBinding((LinearLayout) rootView,
                billViewSectionLineItemRoot);
    }
}
