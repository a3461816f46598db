/*
 * Binds the four child views of a DefaultBillLineItemView (label, question-mark image, amount and
 * amount sub-text) by looking each one up by id in a source view and storing it in the target's
 * field. unbind clears those fields again. The constructor needs a source whose layout already
 * holds all four ids, and unbind can succeed only once.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class DefaultBillLineItemView_ViewBinding implements Unbinder {
    private DefaultBillLineItemView target;

    @UiThread
    public DefaultBillLineItemView_ViewBinding(DefaultBillLineItemView target) {
        // The target is used as its own source, so the ids are searched in that view's own
        // subtree.
        this(target, target);
    }

    @UiThread
    public DefaultBillLineItemView_ViewBinding(DefaultBillLineItemView target, View source) {
        this.target = target;

        target.mLabel = Utils.findRequiredViewAsType(source, R.id.bill_view_default_line_item_label, "field 'mLabel'", TextView.class);
        target.mQuestionMarkImage = Utils.findRequiredViewAsType(source, R.id
                .bill_view_default_line_item_question_mark, "field 'mQuestionMarkImage'", ImageView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.bill_view_default_line_item_amount, "field 'mAmount'", TextView.class);
        target.mAmountSubText = Utils.findRequiredViewAsType(source, R.id
                .bill_view_default_line_item_amount_sub_text, "field 'mAmountSubText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultBillLineItemView target = this.target;
        // A second call finds the target already null and throws, so each binding is released at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabel = null;
        target.mQuestionMarkImage = null;
        target.mAmount = null;
        target.mAmountSubText = null;
    }
}
