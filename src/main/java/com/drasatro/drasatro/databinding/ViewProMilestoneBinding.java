/*
 * Binds the view_pro_milestone layout: a LinearLayout root plus seven children, among them two
 * Buttons and two plain Views, each stored as a non-null public field. inflate builds the layout
 * and passes the root to bind. bind looks up every child by id, stops at the first one it cannot
 * find and throws with that id's resource name, so a returned instance has all fields set. Nothing
 * here changes the views after binding.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewProMilestoneBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final TextView proMilestoneBody;

    @NonNull
    public final Button proMilestoneCall;

    @NonNull
    public final View proMilestoneDot;

    @NonNull
    public final View proMilestoneLine;

    @NonNull
    public final Button proMilestoneText;

    @NonNull
    public final TextView proMilestoneTime;

    @NonNull
    public final TextView proMilestoneTitle;

    private ViewProMilestoneBinding(@NonNull final LinearLayout rootView,
                                    @NonNull final TextView proMilestoneBody,
                                    @NonNull final Button proMilestoneCall,
                                    @NonNull final View proMilestoneDot,
                                    @NonNull final View proMilestoneLine,
                                    @NonNull final Button proMilestoneText,
                                    @NonNull final TextView proMilestoneTime,
                                    @NonNull final TextView proMilestoneTitle) {
        this.rootView = rootView;
        this.proMilestoneBody = proMilestoneBody;
        this.proMilestoneCall = proMilestoneCall;
        this.proMilestoneDot = proMilestoneDot;
        this.proMilestoneLine = proMilestoneLine;
        this.proMilestoneText = proMilestoneText;
        this.proMilestoneTime = proMilestoneTime;
        this.proMilestoneTitle = proMilestoneTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProMilestoneBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProMilestoneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent may be null when attachToParent is false; it is read only by the inflater for
        // layout params and by addView.
        final View root = inflater.inflate(R.layout.view_pro_milestone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProMilestoneBinding bind(@NonNull final View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.pro_milestone_body;
            // findChildViewById returns its result unchecked, so the cast to the declared type
            // happens at this assignment. A view with this id but of another class throws
            // ClassCastException instead of taking the break.
            final TextView proMilestoneBody = ViewBindings.findChildViewById(rootView, id);
            if (proMilestoneBody == null) {
                break missingId;
            }

            id = R.id.pro_milestone_call;
            final Button proMilestoneCall = ViewBindings.findChildViewById(rootView, id);
            if (proMilestoneCall == null) {
                break missingId;
            }

            id = R.id.pro_milestone_dot;
            // Any View subclass satisfies this lookup, so the layout may put any widget under this
            // id.
            final View proMilestoneDot = ViewBindings.findChildViewById(rootView, id);
            if (proMilestoneDot == null) {
                break missingId;
            }

            id = R.id.pro_milestone_line;
            final View proMilestoneLine = ViewBindings.findChildViewById(rootView, id);
            if (proMilestoneLine == null) {
                break missingId;
            }

            // This id must resolve to a Button; a plain TextView there fails with
            // ClassCastException at this assignment.
            id = R.id.pro_milestone_text;
            final Button proMilestoneText = ViewBindings.findChildViewById(rootView, id);
            if (proMilestoneText == null) {
                break missingId;
            }

            id = R.id.pro_milestone_time;
            final TextView proMilestoneTime = ViewBindings.findChildViewById(rootView, id);
            if (proMilestoneTime == null) {
                break missingId;
            }

            id = R.id.pro_milestone_title;
            final TextView proMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (proMilestoneTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root cast still throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ViewProMilestoneBinding((LinearLayout) rootView, proMilestoneBody, proMilestoneCall, proMilestoneDot, proMilestoneLine, proMilestoneText, proMilestoneTime, proMilestoneTitle);
        }
        // For example, if pro_milestone_time is missing, the first five lookups pass, id still
        // holds pro_milestone_time, and the message ends with the resource name whose entry is
        // pro_milestone_time.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
