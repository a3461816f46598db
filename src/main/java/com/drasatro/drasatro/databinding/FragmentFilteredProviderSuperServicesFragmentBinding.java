/*
 * Gives typed access to the views of the fragment_filtered_provider_super_services_fragment
 * layout, whose LinearLayout root holds a grid, a title, a subtitle and a toolbar. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id and creates
 * the binding only when all four are present; otherwise it throws, naming the first id it could
 * not find. The binding holds no state beyond the final view references set once in the private
 * constructor.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentFilteredProviderSuperServicesFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final GridView fragmentFilteredProviderSuperServicesList;
    @NonNull
    public final TextView fragmentFilteredProviderSuperServicesSubtitle;
    @NonNull
    public final TextView fragmentFilteredProviderSuperServicesTitle;
    @NonNull
    public final Toolbar fragmentFilteredProviderSuperServicesToolbar;

    /**
     * Called only from bind, after every lookup has returned non-null, so each public field refers
     * to an existing view.
     */
    private FragmentFilteredProviderSuperServicesFragmentBinding(@NonNull LinearLayout rootView, @NonNull
    GridView fragmentFilteredProviderSuperServicesList, @NonNull TextView fragmentFilteredProviderSuperServicesSubtitle, @NonNull
    TextView fragmentFilteredProviderSuperServicesTitle, @NonNull
    Toolbar fragmentFilteredProviderSuperServicesToolbar) {
        this.rootView = rootView;
        this.fragmentFilteredProviderSuperServicesList = fragmentFilteredProviderSuperServicesList;
        this.fragmentFilteredProviderSuperServicesSubtitle = fragmentFilteredProviderSuperServicesSubtitle;
        this.fragmentFilteredProviderSuperServicesTitle = fragmentFilteredProviderSuperServicesTitle;
        this.fragmentFilteredProviderSuperServicesToolbar = fragmentFilteredProviderSuperServicesToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilteredProviderSuperServicesFragmentBinding inflate(@NonNull
    LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilteredProviderSuperServicesFragmentBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asks to attach, so inflate
        // returns this layout's own root instead of the parent; the parent is still passed so the
        // root gets layout params generated for it.
        View root = inflater.inflate(R.layout.fragment_filtered_provider_super_services_fragment, parent, false);
        if (attachToParent) {
            // The view is attached here by hand; passing true with a null parent fails with
            // NullPointerException, so attaching requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilteredProviderSuperServicesFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and stop at the first null: if both the list and the title
        // are missing, only the list's id is reported because it is checked first.
        missingId: {
            id = R.id.fragment_filtered_provider_super_services_list;
            // findChildViewById searches only the descendants of rootView, so each of these ids
            // must be on a child view, not on the root.
            GridView fragmentFilteredProviderSuperServicesList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFilteredProviderSuperServicesList == null) {
                break missingId;
            }

            id = R.id.fragment_filtered_provider_super_services_subtitle;
            TextView fragmentFilteredProviderSuperServicesSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFilteredProviderSuperServicesSubtitle == null) {
                break missingId;
            }

            id = R.id.fragment_filtered_provider_super_services_title;
            TextView fragmentFilteredProviderSuperServicesTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFilteredProviderSuperServicesTitle == null) {
                break missingId;
            }

            id = R.id.fragment_filtered_provider_super_services_toolbar;
            Toolbar fragmentFilteredProviderSuperServicesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFilteredProviderSuperServicesToolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentFilteredProviderSuperServicesFragmentBinding((LinearLayout) rootView, fragmentFilteredProviderSuperServicesList, fragmentFilteredProviderSuperServicesSubtitle, fragmentFilteredProviderSuperServicesTitle, fragmentFilteredProviderSuperServicesToolbar);
        }
        // Turns the int id back into a resource name such as
        // package:id/fragment_filtered_provider_super_services_subtitle when the subtitle is
        // missing, so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
