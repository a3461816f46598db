/*
 * Binds a search screen: a RelativeLayout root with a toolbar, a nested RelativeLayout, an
 * ImageView, a RecyclerView and an included layout. bind looks up each child by id. The included
 * layout is found as a plain View and passed at once to IncludeSearchBinding.bind, which builds a
 * nested binding before the remaining lookups run. A missing view in this layout ends in a
 * NullPointerException naming its id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentSearchServicesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding for the included layout instead of the view itself, so that layout's
     * children are reached through this field.
     */
    @NonNull
    public final IncludeSearchBinding searchLayout;

    @NonNull
    public final Toolbar searchServicesToolbar;

    /**
     * Typed as RecyclerView so callers can set an adapter and layout manager without casting.
     */
    @NonNull
    public final RecyclerView servicesList;

    @NonNull
    public final ImageView toolbarIcon;

    /**
     * A second RelativeLayout, separate from the root, that must carry the id toolbar_layout.
     */
    @NonNull
    public final RelativeLayout toolbarLayout;

    private FragmentSearchServicesBinding(@NonNull RelativeLayout rootView,
                                          @NonNull IncludeSearchBinding searchLayout,
                                          @NonNull Toolbar searchServicesToolbar,
                                          @NonNull RecyclerView servicesList,
                                          @NonNull ImageView toolbarIcon,
                                          @NonNull RelativeLayout toolbarLayout) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.searchServicesToolbar = searchServicesToolbar;
        this.servicesList = servicesList;
        this.toolbarIcon = toolbarIcon;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchServicesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent only supplies layout params, and the root is attached below
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_services, parent, false);
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchServicesBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.search_layout;
            // Found as a plain View, because building a typed wrapper for the included layout is
            // left to IncludeSearchBinding.
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            // Called as soon as the include is found, so any exception it throws propagates before
            // the later lookups here. Only the include's own absence goes through the missing-id
            // path.
            IncludeSearchBinding binding_searchLayout = IncludeSearchBinding.bind(searchLayout);

            id = R.id.search_services_toolbar;
            Toolbar searchServicesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchServicesToolbar == null) {
                break missingId;
            }

            id = R.id.services_list;
            // If both the list and the icon are missing, id stops at R.id.services_list, because
            // lookups break at the first failure.
            RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
            if (servicesList == null) {
                break missingId;
            }

            id = R.id.toolbar_icon;
            ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the nested binding is passed in place of the raw
            // include view.
            return new FragmentSearchServicesBinding((RelativeLayout) rootView, binding_searchLayout,
                    searchServicesToolbar, servicesList, toolbarIcon, toolbarLayout);
        }
        // id holds whichever lookup failed last before the break, for example R.id.toolbar_layout
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
