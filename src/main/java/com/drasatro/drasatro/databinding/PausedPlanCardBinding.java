/*
 * Wraps the paused plan card, whose layout is inflated straight into a caller-given parent, so the
 * parent itself becomes the binding's root. inflate attaches the layout and then calls bind on the
 * parent, which looks up two buttons, a container and two text views. Each lookup sets id before
 * searching, so when the nested checks fall through, the exception names the first view that could
 * not be found.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class PausedPlanCardBinding implements ViewBinding {
    /**
     * Typed as a plain View, because the root is whatever parent inflate was given.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final Button extendPauseButton;
    @NonNull
    public final LinearLayout pausePlanContainer;
    @NonNull
    public final TextView pausedDateRangeText;
    @NonNull
    public final TextView planPausedText;
    @NonNull
    public final Button resumePlanButton;

    private PausedPlanCardBinding(@NonNull View rootView, @NonNull Button extendPauseButton, @NonNull LinearLayout pausePlanContainer, @NonNull TextView pausedDateRangeText, @NonNull TextView planPausedText, @NonNull Button resumePlanButton) {
        this.rootView = rootView;
        this.extendPauseButton = extendPauseButton;
        this.pausePlanContainer = pausePlanContainer;
        this.pausedDateRangeText = pausedDateRangeText;
        this.planPausedText = planPausedText;
        this.resumePlanButton = resumePlanButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PausedPlanCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front with a NullPointerException whose message is just
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // This two-argument inflate attaches the layout's views under parent, so the views to
            // bind are found by searching parent.
            inflater.inflate(R.layout.paused_plan_card, parent);
            // bind gets the parent, not the inflate result, making parent the root returned by
            // getRoot.
            return bind(parent);
        }
    }

    @NonNull
    public static PausedPlanCardBinding bind(@NonNull View rootView) {
        // id always holds the view currently being searched for, e.g. it is pause_plan_container
        // while that lookup runs, so the throw below reports the right one.
        int id = R.id.extend_pause_button;
        Button extendPauseButton = (Button)ViewBindings.findChildViewById(rootView, R.id.extend_pause_button);
        if (extendPauseButton != null) {
            id = R.id.pause_plan_container;
            LinearLayout pausePlanContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.pause_plan_container);
            if (pausePlanContainer != null) {
                id = R.id.paused_date_range_text;
                TextView pausedDateRangeText = (TextView)ViewBindings.findChildViewById(rootView, R.id.paused_date_range_text);
                if (pausedDateRangeText != null) {
                    id = R.id.plan_paused_text;
                    TextView planPausedText = (TextView)ViewBindings.findChildViewById(rootView, R.id.plan_paused_text);
                    if (planPausedText != null) {
                        id = R.id.resume_plan_button;
                        Button resumePlanButton = (Button)ViewBindings.findChildViewById(rootView, R.id.resume_plan_button);
                        if (resumePlanButton != null) {
                            return new PausedPlanCardBinding(rootView, extendPauseButton, pausePlanContainer, pausedDateRangeText, planPausedText, resumePlanButton);
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; the message names the id that was set last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
