/*
 * Binds the booking header layout, whose root FrameLayout is itself exposed as the info header,
 * together with date, time and discount texts and a PriceView. inflate builds the layout, attaches
 * it if asked, and calls bind. bind looks up the four child views in order and, once those checks
 * pass, builds the binding, with the root filling both getRoot and infoHeader. A missing child
 * ends the search with a NullPointerException that names its resource id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.PriceView;

public final class FragmentBookingHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final TextView dateText;

    @androidx.annotation.NonNull
    public final TextView discountText;

    /**
     * Holds the same object as rootView, since bind assigns the root to both; anything done
     * through infoHeader also affects what getRoot returns.
     */
    @androidx.annotation.NonNull
    public final FrameLayout infoHeader;

    @androidx.annotation.NonNull
    public final PriceView priceText;

    @androidx.annotation.NonNull
    public final TextView timeText;

    private FragmentBookingHeaderBinding(@androidx.annotation.NonNull final FrameLayout rootView,
            @androidx.annotation.NonNull final TextView dateText,
            @androidx.annotation.NonNull final TextView discountText,
            @androidx.annotation.NonNull final FrameLayout infoHeader,
            @androidx.annotation.NonNull final PriceView priceText,
            @androidx.annotation.NonNull final TextView timeText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.discountText = discountText;
        this.infoHeader = infoHeader;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBookingHeaderBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingHeaderBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root rather than the parent,
        // with the parent used only to supply layout parameters.
        final View root = inflater.inflate(R.layout.fragment_booking_header, parent, false);
        // Attaching with a null parent would call addView on null and throw a
        // NullPointerException, so this path needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingHeaderBinding bind(@androidx.annotation.NonNull final View root) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.date_text;
            final TextView dateText = ViewBindings.findChildViewById(root, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.discount_text;
            final TextView discountText = ViewBindings.findChildViewById(root, id);
            if (discountText == null) {
                break missingId;
            }

            // The info header is the root itself, so it is cast rather than looked up and cannot
            // be reported missing; a root that is not a FrameLayout throws a ClassCastException
            // here.
            final FrameLayout infoHeader = (FrameLayout) root;

            id = R.id.price_text;
            final PriceView priceText = ViewBindings.findChildViewById(root, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.time_text;
            final TextView timeText = ViewBindings.findChildViewById(root, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when the date, discount, price and time views were all found; the root
            // is passed twice, once as the root and once as infoHeader.
            return new FragmentBookingHeaderBinding((FrameLayout) root, dateText, discountText, infoHeader, priceText,
                    timeText);
        }
        // Only the four looked-up children can leave id pointing at a missing view; e.g. with the
        // price view absent, id is the price text id and the time text is never searched.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
