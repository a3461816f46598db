/*
 * Binds the view_pro_setting_toggle layout: a LinearLayout root with a title TextView and a
 * SwitchCompat, plus a LinearLayout found by the pro_setting_root id. inflate passes the built
 * root to bind, which finds the three children in order and throws naming the first one missing.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewProSettingToggleBinding implements ViewBinding {
    /**
     * The layout root. Unlike in the gender picker binding, it is a different view from
     * proSettingRoot here.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Found by id among the root's descendants, so it is a distinct view from rootView, and a
     * layout without it fails bind.
     */
    @NonNull
    public final LinearLayout proSettingRoot;

    @NonNull
    public final TextView proSettingTitle;

    /**
     * Typed as the appcompat switch; a view of another class under this id throws
     * ClassCastException at the lookup in bind.
     */
    @NonNull
    public final SwitchCompat proSettingValueToggle;

    private ViewProSettingToggleBinding(@NonNull final LinearLayout rootView,
                                        @NonNull final LinearLayout proSettingRoot,
                                        @NonNull final TextView proSettingTitle,
                                        @NonNull final SwitchCompat proSettingValueToggle) {
        this.rootView = rootView;
        this.proSettingRoot = proSettingRoot;
        this.proSettingTitle = proSettingTitle;
        this.proSettingValueToggle = proSettingValueToggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProSettingToggleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProSettingToggleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.view_pro_setting_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProSettingToggleBinding bind(@NonNull final View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // Looked up as a child rather than taken from the root, so the layout must nest a view
            // with pro_setting_root below its outer LinearLayout.
            id = R.id.pro_setting_root;
            final LinearLayout proSettingRoot = ViewBindings.findChildViewById(rootView, id);
            if (proSettingRoot == null) {
                break missingId;
            }

            id = R.id.pro_setting_title;
            final TextView proSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (proSettingTitle == null) {
                break missingId;
            }

            id = R.id.pro_setting_value_toggle;
            final SwitchCompat proSettingValueToggle = ViewBindings.findChildViewById(rootView, id);
            if (proSettingValueToggle == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout and throws ClassCastException otherwise.
            return new ViewProSettingToggleBinding((LinearLayout) rootView, proSettingRoot, proSettingTitle, proSettingValueToggle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
