/*
 * Binds the layout_pro_team_action_picker layout: a root LinearLayout with a profile circle, title
 * and subtitle texts, a LinearLayout holding the options and a cancel text. inflate builds the
 * tree and hands its root to bind, which looks up the five ids in a fixed order and builds the
 * binding only when each one is found. The first id that cannot be found makes bind throw a
 * NullPointerException naming it.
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
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

public final class LayoutProTeamActionPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * Only the container is bound; any option views inside it are not looked up here and are left
     * to the caller.
     */
    @NonNull
    public final LinearLayout optionsHolder;

    @NonNull
    public final HandyProfileCircle proImage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private LayoutProTeamActionPickerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancel, @NonNull LinearLayout optionsHolder,
            @NonNull HandyProfileCircle proImage, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.optionsHolder = optionsHolder;
        this.proImage = proImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProTeamActionPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProTeamActionPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; addView below does it, so the returned root is
        // always this layout's LinearLayout, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_pro_team_action_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProTeamActionPickerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Ids such as title and cancel are short, but lookups search only under this rootView, so
        // matching ids in other layouts do not interfere; if one occurs twice inside this layout,
        // the first child subtree holding it wins.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.options_holder;
            LinearLayout optionsHolder = ViewBindings.findChildViewById(rootView, id);
            if (optionsHolder == null) {
                break missingId;
            }

            id = R.id.pro_image;
            HandyProfileCircle proImage = ViewBindings.findChildViewById(rootView, id);
            if (proImage == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a LinearLayout for
            // this cast.
            return new LayoutProTeamActionPickerBinding((LinearLayout) rootView, cancel,
                    optionsHolder, proImage, subtitle, title);
        }
        // id holds the last lookup tried, so a missing subtitle is reported even when title is
        // missing too, since subtitle is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
