/*
 * Binds the save button of the fragment_plan_edit_extras layout under a RelativeLayout root. Both
 * inflate paths end in bind, which returns an instance only when the button id is found and
 * otherwise throws with the id's resource name.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentPlanEditExtrasBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button planEditExtrasSaveButton;

    private FragmentPlanEditExtrasBinding(@NonNull RelativeLayout rootView,
            @NonNull Button planEditExtrasSaveButton) {
        this.rootView = rootView;
        this.planEditExtrasSaveButton = planEditExtrasSaveButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanEditExtrasBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller adds getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanEditExtrasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root. A requested attach happens
        // afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_plan_edit_extras, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanEditExtrasBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.plan_edit_extras_save_button;
            Button planEditExtrasSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (planEditExtrasSaveButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentPlanEditExtrasBinding((RelativeLayout) rootView, planEditExtrasSaveButton);
        }
        // With only one lookup, id here is always R.id.plan_edit_extras_save_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
