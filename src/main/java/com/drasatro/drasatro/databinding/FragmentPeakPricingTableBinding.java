/*
 * Gives typed access to the single container view of the fragment_peak_pricing_table layout,
 * together with its RelativeLayout root. Both inflate methods end in bind, which either returns an
 * instance or throws when the container id cannot be found under the root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentPeakPricingTableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout peakPricingTableContainer;

    private FragmentPeakPricingTableBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout peakPricingTableContainer) {
        this.rootView = rootView;
        this.peakPricingTableContainer = peakPricingTableContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPeakPricingTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeakPricingTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; attaching, when asked, happens through
        // addView below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_peak_pricing_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeakPricingTableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.peak_pricing_table_container;
            LinearLayout peakPricingTableContainer = ViewBindings.findChildViewById(rootView, id);
            // With a single lookup, a failure always reports peak_pricing_table_container as the
            // missing id.
            if (peakPricingTableContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentPeakPricingTableBinding((RelativeLayout) rootView, peakPricingTableContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
