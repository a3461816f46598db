/*
 * Provides a typed reference to the single child container of the fragment_redemption layout,
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which looks up
 * child_fragment_container and either constructs the binding or throws naming that id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentRedemptionBinding implements ViewBinding {
    /**
     * bind casts the supplied root to RelativeLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout childFragmentContainer;

    private FragmentRedemptionBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout childFragmentContainer) {
        this.rootView = rootView;
        this.childFragmentContainer = childFragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the layout's root rather than
        // parent.
        View root = inflater.inflate(R.layout.fragment_redemption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedemptionBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // With one lookup, the only id a failure can report is child_fragment_container.
        missingId: {
            id = R.id.child_fragment_container;
            FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (childFragmentContainer == null) {
                break missingId;
            }

            return new FragmentRedemptionBinding((RelativeLayout) rootView,
                    childFragmentContainer);
        }
        // Reached only when the container was not found beneath the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
