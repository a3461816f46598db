/*
 * Binds the payment line layout, a ConstraintLayout holding an amount text, a label text, a
 * question mark image and a nested ConstraintLayout. The inflate methods inflate that layout and
 * hand its root to bind, which resolves the four children by id. A missing child makes bind throw
 * a NullPointerException naming it, so a returned binding always carries all four views.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Instances are made only in bind, because the constructor is private.
 */
public final class ViewPaymentLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView viewPaymentLineAmountText;

    @NonNull
    public final TextView viewPaymentLineLabelText;

    @NonNull
    public final ImageView viewPaymentLineQuestionMark;

    /**
     * A ConstraintLayout nested inside the root, typed separately from rootView.
     */
    @NonNull
    public final ConstraintLayout viewPaymetLineLabelContainer;

    private ViewPaymentLineBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView viewPaymentLineAmountText,
                                   @NonNull TextView viewPaymentLineLabelText,
                                   @NonNull ImageView viewPaymentLineQuestionMark,
                                   @NonNull ConstraintLayout viewPaymetLineLabelContainer) {
        this.rootView = rootView;
        this.viewPaymentLineAmountText = viewPaymentLineAmountText;
        this.viewPaymentLineLabelText = viewPaymentLineLabelText;
        this.viewPaymentLineQuestionMark = viewPaymentLineQuestionMark;
        this.viewPaymetLineLabelContainer = viewPaymetLineLabelContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPaymentLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaymentLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root that bind needs; a non-null parent
        // still provides its layout params. attachToParent true with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.view_payment_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPaymentLineBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set for the error message.
        int id;
        // Lookups run amount, label, question mark, then container; the first absent view ends the
        // search, and only its id appears in the exception.
        missingId: {
            id = R.id.view_payment_line_amount_text;
            TextView viewPaymentLineAmountText = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentLineAmountText == null) {
                break missingId;
            }

            id = R.id.view_payment_line_label_text;
            TextView viewPaymentLineLabelText = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentLineLabelText == null) {
                break missingId;
            }

            id = R.id.view_payment_line_question_mark;
            ImageView viewPaymentLineQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentLineQuestionMark == null) {
                break missingId;
            }

            // This lookup can also match a descendant of the root, not only a direct child, so the
            // nested container is found wherever it sits under rootView.
            id = R.id.view_paymet_line_label_container;
            ConstraintLayout viewPaymetLineLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymetLineLabelContainer == null) {
                break missingId;
            }

            return new ViewPaymentLineBinding((ConstraintLayout) rootView, viewPaymentLineAmountText,
                    viewPaymentLineLabelText, viewPaymentLineQuestionMark,
                    viewPaymetLineLabelContainer);
        }
        // Turns the id into its resource name so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
