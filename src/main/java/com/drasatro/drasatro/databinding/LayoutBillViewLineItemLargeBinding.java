/*
 * Holds typed references to the views of the large bill line-item layout, so callers can use them
 * without looking each one up. Both inflate methods end in bind, or callers can hand an existing
 * view tree to bind directly. bind looks up five child views by resource id in a fixed order and
 * fails on the first one it cannot find. The root LinearLayout is stored twice, as rootView and as
 * billViewLargeLineItemRoot.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.PriceView;

public final class LayoutBillViewLineItemLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PriceView billViewLargeLineItemAmount;

    @NonNull
    public final TextView billViewLargeLineItemAmountOverride;

    @NonNull
    public final TextView billViewLargeLineItemAmountOverrideSubText;

    @NonNull
    public final TextView billViewLargeLineItemLabel;

    @NonNull
    public final ImageView billViewLargeLineItemQuestionMark;

    @NonNull
    public final LinearLayout billViewLargeLineItemRoot;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned a view,
     * so no field is ever null.
     */
    private LayoutBillViewLineItemLargeBinding(@NonNull LinearLayout rootView,
            @NonNull PriceView billViewLargeLineItemAmount,
            @NonNull TextView billViewLargeLineItemAmountOverride,
            @NonNull TextView billViewLargeLineItemAmountOverrideSubText,
            @NonNull TextView billViewLargeLineItemLabel,
            @NonNull ImageView billViewLargeLineItemQuestionMark,
            @NonNull LinearLayout billViewLargeLineItemRoot) {
        this.rootView = rootView;
        this.billViewLargeLineItemAmount = billViewLargeLineItemAmount;
        this.billViewLargeLineItemAmountOverride = billViewLargeLineItemAmountOverride;
        this.billViewLargeLineItemAmountOverrideSubText = billViewLargeLineItemAmountOverrideSubText;
        this.billViewLargeLineItemLabel = billViewLargeLineItemLabel;
        this.billViewLargeLineItemQuestionMark = billViewLargeLineItemQuestionMark;
        this.billViewLargeLineItemRoot = billViewLargeLineItemRoot;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBillViewLineItemLargeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBillViewLineItemLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root, but attachToRoot
        // is false and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_bill_view_line_item_large, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBillViewLineItemLargeBinding bind(@NonNull View rootView) {
        // id holds the most recently tried resource id, so after a break it names the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, which leads to the exception
        // below; only the success path returns from inside.
        missingId: {
            id = R.id.bill_view_large_line_item_amount;
            // findChildViewById returns null when no view with this id exists under rootView, and
            // only the first absent id is reported.
            PriceView billViewLargeLineItemAmount = ViewBindings.findChildViewById(rootView, id);
            if (billViewLargeLineItemAmount == null) {
                break missingId;
            }

            id = R.id.bill_view_large_line_item_amount_override;
            TextView billViewLargeLineItemAmountOverride = ViewBindings.findChildViewById(rootView, id);
            if (billViewLargeLineItemAmountOverride == null) {
                break missingId;
            }

            id = R.id.bill_view_large_line_item_amount_override_sub_text;
            TextView billViewLargeLineItemAmountOverrideSubText = ViewBindings.findChildViewById(rootView, id);
            if (billViewLargeLineItemAmountOverrideSubText == null) {
                break missingId;
            }

            id = R.id.bill_view_large_line_item_label;
            TextView billViewLargeLineItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (billViewLargeLineItemLabel == null) {
                break missingId;
            }

            id = R.id.bill_view_large_line_item_question_mark;
            ImageView billViewLargeLineItemQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (billViewLargeLineItemQuestionMark == null) {
                break missingId;
            }

            // The root itself fills this field, so the cast throws ClassCastException if rootView
            // is not a LinearLayout.
            LinearLayout billViewLargeLineItemRoot = (LinearLayout) rootView;

            return new LayoutBillViewLineItemLargeBinding((LinearLayout) rootView,
                    billViewLargeLineItemAmount, billViewLargeLineItemAmountOverride,
                    billViewLargeLineItemAmountOverrideSubText, billViewLargeLineItemLabel,
                    billViewLargeLineItemQuestionMark, billViewLargeLineItemRoot);
        }
        // Example: if the label is absent but both amount views exist, id is
        // R.id.bill_view_large_line_item_label and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
