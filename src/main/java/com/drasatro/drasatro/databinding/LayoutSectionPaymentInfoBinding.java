/*
 * Gives typed access to the payment-info section: a lines container, the section layout and two
 * total-price text views. bind resolves the four ids in a fixed order under a root and throws on
 * the first that is absent. inflateInto adds the layout's views directly to a parent and binds
 * that parent, so getRoot returns the parent itself.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutSectionPaymentInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout paymentInfoLinesSection;

    @NonNull
    public final RelativeLayout paymentInfoSection;

    @NonNull
    public final TextView paymentInfoTotalPriceSubText;

    @NonNull
    public final TextView paymentInfoTotalPriceText;

    private LayoutSectionPaymentInfoBinding(@NonNull View rootView,
                                            @NonNull LinearLayout paymentInfoLinesSection,
                                            @NonNull RelativeLayout paymentInfoSection, @NonNull TextView paymentInfoTotalPriceSubText,
                                            @NonNull TextView paymentInfoTotalPriceText) {
        this.rootView = rootView;
        this.paymentInfoLinesSection = paymentInfoLinesSection;
        this.paymentInfoSection = paymentInfoSection;
        this.paymentInfoTotalPriceSubText = paymentInfoTotalPriceSubText;
        this.paymentInfoTotalPriceText = paymentInfoTotalPriceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionPaymentInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block with id left at the id just searched, so the
        // single throw after the block knows which of the four views was missing.
        missingId:
        {
            // Order decides only which view is reported: if both the lines section and the sub
            // text are absent, the lines section is named because it is checked first.
            id = R.id.payment_info_lines_section;
            LinearLayout paymentInfoLinesSection = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoLinesSection == null) {
                break missingId;
            }

            id = R.id.payment_info_section;
            // Found among the root's children like the others, since findChildViewById does not
            // match rootView itself.
            RelativeLayout paymentInfoSection = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoSection == null) {
                break missingId;
            }

            id = R.id.payment_info_total_price_sub_text;
            TextView paymentInfoTotalPriceSubText = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoTotalPriceSubText == null) {
                break missingId;
            }

            id = R.id.payment_info_total_price_text;
            TextView paymentInfoTotalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoTotalPriceText == null) {
                break missingId;
            }

            return new LayoutSectionPaymentInfoBinding((View) rootView, paymentInfoLinesSection,
                    paymentInfoSection, paymentInfoTotalPriceSubText, paymentInfoTotalPriceText);
        }
        // For an absent payment_info_total_price_text the message ends in the
        // package:id/payment_info_total_price_text name produced here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionPaymentInfoBinding inflateInto(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        // The parameter annotation is not enforced at run time, so a null parent is rejected here
        // with a NullPointerException named "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, which is why parent is
        // the view given to bind.
        inflater.inflate(R.layout.layout_section_payment_info, parent);
        return LayoutSectionPaymentInfoBinding.bind(parent);
    }
}
