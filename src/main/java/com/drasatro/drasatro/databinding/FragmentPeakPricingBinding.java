/*
 * Holds direct references to the views of the fragment_peak_pricing layout, so callers can reach
 * them without looking each one up. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up eight child views in a fixed order and builds an instance only when every one is
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.ViewPager;

public final class FragmentPeakPricingBinding implements ViewBinding {
    /**
     * The root handed to bind, stored as a RelativeLayout because bind casts it to that type.
     * getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowLeft;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView headerText;

    /**
     * This ViewPager is the type imported from the project's library.ui.view package, so its
     * methods are those of that class.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final Button skipButton;

    /**
     * Private, so bind is the only way to create an instance. That is why every public field here
     * is non-null.
     */
    private FragmentPeakPricingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowLeft,
            @NonNull ImageView arrowRight, @NonNull RelativeLayout dateLayout, @NonNull TextView dateText,
            @NonNull TextView footerText, @NonNull TextView headerText, @NonNull ViewPager pager,
            @NonNull Button skipButton) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.pager = pager;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPeakPricingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeakPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot, so the inflater returns the layout root itself.
        // The parent, when given, is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_peak_pricing, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeakPricingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw
        // below.
        missingId: {
            id = R.id.arrow_left;
            ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeft == null) {
                break missingId;
            }

            id = R.id.arrow_right;
            ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.date_layout;
            RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.skip_button;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentPeakPricingBinding((RelativeLayout) rootView, arrowLeft, arrowRight, dateLayout,
                    dateText, footerText, headerText, pager, skipButton);
        }
        // For example, if arrow_left is found but arrow_right is not, id still holds
        // R.id.arrow_right, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
