/*
 * Binds the filters layout, a ConstraintLayout holding an apply button, a LinearLayout container,
 * a title and an ImageView named filtersX. inflate builds the layout and passes its root to bind.
 * bind then finds the four children by id and throws a NullPointerException naming the first
 * missing one. Once built, a binding holds all four views plus the root, none of them null.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ViewFiltersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button filtersApply;

    /**
     * Typed only as a LinearLayout here; what it holds is up to the caller.
     */
    @NonNull
    public final LinearLayout filtersDisplayContainer;

    @NonNull
    public final TextView filtersTitle;

    @NonNull
    public final ImageView filtersX;

    private ViewFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull Button filtersApply,
                               @NonNull LinearLayout filtersDisplayContainer,
                               @NonNull TextView filtersTitle, @NonNull ImageView filtersX) {
        this.rootView = rootView;
        this.filtersApply = filtersApply;
        this.filtersDisplayContainer = filtersDisplayContainer;
        this.filtersTitle = filtersTitle;
        this.filtersX = filtersX;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value as the layout root that bind needs, while a
        // non-null parent still sets its layout params. With attachToParent true, a null parent
        // causes NullPointerException in addView.
        View root = inflater.inflate(R.layout.view_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFiltersBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set for the error message.
        int id;
        // Order is apply, container, title, filtersX; the search stops at the first absent view,
        // whose id is the one reported.
        missingId: {
            id = R.id.filters_apply;
            Button filtersApply = ViewBindings.findChildViewById(rootView, id);
            if (filtersApply == null) {
                break missingId;
            }

            id = R.id.filters_display_container;
            LinearLayout filtersDisplayContainer = ViewBindings.findChildViewById(rootView, id);
            if (filtersDisplayContainer == null) {
                break missingId;
            }

            id = R.id.filters_title;
            TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
            if (filtersTitle == null) {
                break missingId;
            }

            id = R.id.filters_x;
            ImageView filtersX = ViewBindings.findChildViewById(rootView, id);
            if (filtersX == null) {
                break missingId;
            }

            return new ViewFiltersBinding((ConstraintLayout) rootView, filtersApply,
                    filtersDisplayContainer, filtersTitle, filtersX);
        }
        // The resource name replaces the bare integer id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
