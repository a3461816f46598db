/*
 * Binds the pro team pro list layout, a RelativeLayout root with an EmptiableRecyclerView and a
 * save Button, to typed fields. Both inflate overloads end in bind. bind checks the recycler view
 * first and the button second and throws on the first one missing, so a built binding always holds
 * both.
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
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;

public final class FragmentProTeamProListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptiableRecyclerView proTeamProListRecyclerView;

    @NonNull
    public final Button proTeamProListSaveButton;

    private FragmentProTeamProListBinding(@NonNull final RelativeLayout rootView,
            @NonNull final EmptiableRecyclerView proTeamProListRecyclerView,
            @NonNull final Button proTeamProListSaveButton) {
        this.rootView = rootView;
        this.proTeamProListRecyclerView = proTeamProListRecyclerView;
        this.proTeamProListSaveButton = proTeamProListSaveButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProTeamProListBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching; the caller adds getRoot to a container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProTeamProListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the layout root that bind
        // expects.
        final View root = inflater.inflate(R.layout.fragment_pro_team_pro_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProTeamProListBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Only the two child lookups can fall through to the throw; a root that is not a
        // RelativeLayout fails instead at the cast in the return.
        missingId:
        {
            id = R.id.pro_team_pro_list_recycler_view;
            final EmptiableRecyclerView proTeamProListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (proTeamProListRecyclerView == null) {
                break missingId;
            }

            id = R.id.pro_team_pro_list_save_button;
            final Button proTeamProListSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (proTeamProListSaveButton == null) {
                break missingId;
            }

            // Unlike the LinearLayout bindings, this cast needs a RelativeLayout root.
            return new FragmentProTeamProListBinding((RelativeLayout) rootView, proTeamProListRecyclerView, proTeamProListSaveButton);
        }
        // Reached only through a break, with id set to the missing view, so the message names the
        // recycler view when both are absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
