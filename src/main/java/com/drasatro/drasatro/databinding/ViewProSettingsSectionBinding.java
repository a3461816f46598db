/*
 * Binds the view_pro_settings_section layout: a LinearLayout root, exposed both through getRoot
 * and as proSettingsSectionRoot, with a title TextView and a LinearLayout under
 * pro_settings_section_settings_container. inflate builds the root and passes it to bind. bind
 * resolves the two children and throws naming the first missing one.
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

public final class ViewProSettingsSectionBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * The same view as rootView; bind casts the root for it rather than searching by id.
     */
    @NonNull
    public final LinearLayout proSettingsSectionRoot;

    @NonNull
    public final LinearLayout proSettingsSectionSettingsContainer;

    @NonNull
    public final TextView proSettingsSectionTitle;

    private ViewProSettingsSectionBinding(@NonNull final LinearLayout rootView,
                                          @NonNull final LinearLayout proSettingsSectionRoot,
                                          @NonNull final LinearLayout proSettingsSectionSettingsContainer,
                                          @NonNull final TextView proSettingsSectionTitle) {
        this.rootView = rootView;
        this.proSettingsSectionRoot = proSettingsSectionRoot;
        this.proSettingsSectionSettingsContainer = proSettingsSectionSettingsContainer;
        this.proSettingsSectionTitle = proSettingsSectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProSettingsSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProSettingsSectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.view_pro_settings_section, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProSettingsSectionBinding bind(@NonNull final View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // This runs first, before any id is assigned. A root that is not a LinearLayout throws
            // ClassCastException here, and the missing-view message is never built.
            final LinearLayout proSettingsSectionRoot = (LinearLayout) rootView;

            // There are two outcomes on failure: a missing container reports its own id, and a
            // present container with a missing title reports the title's id.
            id = R.id.pro_settings_section_settings_container;
            final LinearLayout proSettingsSectionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (proSettingsSectionSettingsContainer == null) {
                break missingId;
            }

            id = R.id.pro_settings_section_title;
            final TextView proSettingsSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (proSettingsSectionTitle == null) {
                break missingId;
            }

            // The root is cast again, so the first and second constructor arguments are the same
            // LinearLayout.
            return new ViewProSettingsSectionBinding((LinearLayout) rootView, proSettingsSectionRoot, proSettingsSectionSettingsContainer, proSettingsSectionTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
