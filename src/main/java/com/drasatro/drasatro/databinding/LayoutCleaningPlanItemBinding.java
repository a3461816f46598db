/*
 * Connects the layout_cleaning_plan_item layout to typed fields. Either inflate method builds the
 * view tree from the resource and passes its root to bind. bind looks up the edit button and the
 * two text views by id and stores them with the RelativeLayout root. The constructor is private
 * and only bind calls it, so a binding exists only after all three lookups have succeeded.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutCleaningPlanItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button buttonEdit;
    @NonNull
    public final TextView textPlanSubtitle;
    @NonNull
    public final TextView textPlanTitle;

    private LayoutCleaningPlanItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull Button buttonEdit, @NonNull TextView textPlanSubtitle,
                                         @NonNull TextView textPlanTitle) {
        this.rootView = rootView;
        this.buttonEdit = buttonEdit;
        this.textPlanSubtitle = textPlanSubtitle;
        this.textPlanTitle = textPlanTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCleaningPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until a
        // container adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCleaningPlanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, but parent is still used to
        // build the root's layout params. Attaching happens below, and only on request.
        View root = inflater.inflate(R.layout.layout_cleaning_plan_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCleaningPlanItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.button_edit;
            // findChildViewById searches rootView's descendants. The lookups run in this order, so
            // when several views are absent, the edit button is the first one reported.
            Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
            if (buttonEdit == null) {
                break missingId;
            }

            id = R.id.text_plan_subtitle;
            TextView textPlanSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textPlanSubtitle == null) {
                break missingId;
            }

            id = R.id.text_plan_title;
            TextView textPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPlanTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new LayoutCleaningPlanItemBinding((RelativeLayout) rootView, buttonEdit,
                    textPlanSubtitle, textPlanTitle);
        }
        // getResourceName turns the int id into its full resource name. For example, a missing
        // subtitle gives a message ending in id/text_plan_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
