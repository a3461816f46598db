/*
 * Binds the view_pro_team_action_picker_item layout, a LinearLayout root holding one TextView
 * under the action id. bind looks that view up and throws with its resource name if it is missing.
 * The inflate overloads build the root and pass it to bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewProTeamActionPickerItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Found below the root, so a layout whose root itself carries the action id would not satisfy
     * bind.
     */
    @NonNull
    public final TextView action;

    private ViewProTeamActionPickerItemBinding(@NonNull final LinearLayout rootView,
                                               @NonNull final TextView action) {
        this.rootView = rootView;
        this.action = action;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProTeamActionPickerItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProTeamActionPickerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is left to the addView below.
        final View root = inflater.inflate(R.layout.view_pro_team_action_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProTeamActionPickerItemBinding bind(@NonNull final View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // With a single lookup, a failure always reports this id, giving a name ending in
            // id/action.
            id = R.id.action;
            final TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ViewProTeamActionPickerItemBinding((LinearLayout) rootView, action);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
