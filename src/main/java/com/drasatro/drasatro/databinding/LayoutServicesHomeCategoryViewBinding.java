/*
 * Binds the services-home category layout, a LinearLayout root with an icon ImageView and two
 * TextViews, text and sub_text. bind resolves icon, sub_text and text in that order under a root
 * and throws a NullPointerException naming the first absent id. The inflate overloads build a new
 * root from the layout, add it to a parent if asked, and bind it.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutServicesHomeCategoryViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView text;

    private LayoutServicesHomeCategoryViewBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView icon, @NonNull TextView subText, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.subText = subText;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutServicesHomeCategoryViewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check leaves this block through the same break with id still set to the
        // failed lookup, so one throw after the block serves all three views.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Because sub_text is checked before text, a layout missing both reports sub_text.
            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root to match getRoot's return type; a root of
            // another type throws ClassCastException here.
            return new LayoutServicesHomeCategoryViewBinding((LinearLayout) rootView, icon, subText,
                    text);
        }
        // For a missing icon the message is "Missing required view with ID: " plus the
        // package:id/icon name returned here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutServicesHomeCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the layout's root are not applied and the
        // new view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutServicesHomeCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, while a non-null parent still provides layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.layout_services_home_category_view, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; that case needs a non-null parent.
            parent.addView(root);
        }
        return LayoutServicesHomeCategoryViewBinding.bind(root);
    }
}
