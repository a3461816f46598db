/*
 * Binds a FrameLayout root holding a single EmptiableRecyclerView. inflate builds the tree and
 * passes it to bind. bind returns the binding only if that list is found, and otherwise throws a
 * NullPointerException naming its id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;

public final class FragmentNewProTeamProListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptiableRecyclerView editMyProsListRecyclerView;

    private FragmentNewProTeamProListBinding(@NonNull final FrameLayout rootView,
                                             @NonNull final EmptiableRecyclerView editMyProsListRecyclerView) {
        this.rootView = rootView;
        this.editMyProsListRecyclerView = editMyProsListRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewProTeamProListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewProTeamProListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a true attachToParent then calls addView on the parent, so it must
        // not be null in that case.
        final View root = inflater.inflate(R.layout.fragment_new_pro_team_pro_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewProTeamProListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // With only one required view, this is the only id that can appear in the missing-view
            // message.
            id = R.id.edit_my_pros_list_recycler_view;
            // A view with this id of another type causes ClassCastException on assignment, not the
            // missing-view error.
            EmptiableRecyclerView editMyProsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (editMyProsListRecyclerView == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout as the layout's outer element.
            return new FragmentNewProTeamProListBinding((FrameLayout) rootView, editMyProsListRecyclerView);
        }
        // Reached only when the recycler view lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
