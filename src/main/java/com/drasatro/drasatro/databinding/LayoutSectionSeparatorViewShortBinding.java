/*
 * Binds the short separator layout, whose root is a RelativeLayout holding the entry_sep view and
 * the extra_image ImageView. bind checks both ids in order under a root and throws on the first
 * that is absent. Both inflate overloads create a new root from the layout, optionally add it to a
 * parent, and then pass it to bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutSectionSeparatorViewShortBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View entrySep;

    @NonNull
    public final ImageView extraImage;

    private LayoutSectionSeparatorViewShortBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull View entrySep, @NonNull ImageView extraImage) {
        this.rootView = rootView;
        this.entrySep = entrySep;
        this.extraImage = extraImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionSeparatorViewShortBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when only extra_image is missing the first check
            // passes and the error names extra_image.
            id = R.id.entry_sep;
            View entrySep = ViewBindings.findChildViewById(rootView, id);
            if (entrySep == null) {
                break missingId;
            }

            id = R.id.extra_image;
            ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
            if (extraImage == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, matching getRoot's return type;
            // any other root throws ClassCastException here.
            return new LayoutSectionSeparatorViewShortBinding((RelativeLayout) rootView, entrySep,
                    extraImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionSeparatorViewShortBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSectionSeparatorViewShortBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching while a given parent still supplies layout
        // parameters; attaching happens by hand below.
        View root = inflater.inflate(R.layout.layout_section_separator_view_short, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return LayoutSectionSeparatorViewShortBinding.bind(root);
    }
}
