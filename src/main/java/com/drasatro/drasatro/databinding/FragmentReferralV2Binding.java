/*
 * Binds a layout whose LinearLayout root holds a single required FrameLayout. inflate builds the
 * tree and hands it to bind, which finds the FrameLayout by id and wraps both views. A missing
 * FrameLayout makes either path throw a NullPointerException that names its id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentReferralV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only bound child, and bind refuses to build the holder without it.
     */
    @NonNull
    public final FrameLayout referralV2Main;

    private FragmentReferralV2Binding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout referralV2Main) {
        this.rootView = rootView;
        this.referralV2Main = referralV2Main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferralV2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent only supplying layout params. It is
        // attached below only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_referral_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferralV2Binding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.referral_v2_main;
            // This is the only lookup, so when the block breaks, id is always
            // R.id.referral_v2_main.
            FrameLayout referralV2Main = ViewBindings.findChildViewById(rootView, id);
            if (referralV2Main == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws.
            return new FragmentReferralV2Binding((LinearLayout) rootView, referralV2Main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
