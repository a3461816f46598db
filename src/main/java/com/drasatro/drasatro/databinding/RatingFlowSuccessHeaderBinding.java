/*
 * Wraps the rating flow success header layout: inflates it, finds a divider, a checkbox and two
 * text views by id, and keeps them in final fields with the root. Both inflate overloads route
 * through bind, where each lookup first sets id, so a failed nested check throws a
 * NullPointerException naming the view that was not found. The header field is not looked up at
 * all; it is the root itself, cast to LinearLayout.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class RatingFlowSuccessHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Always the same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout ratingFlowReferralHeader;
    /**
     * Kept as a plain View, so any view type under that id is accepted.
     */
    @NonNull
    public final View ratingFlowReferralHeaderDivider;
    @NonNull
    public final CheckBox ratingFlowReferralHeaderIcon;
    @NonNull
    public final TextView ratingFlowReferralHeaderText;
    @NonNull
    public final TextView ratingFlowReferralHelpButton;

    private RatingFlowSuccessHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ratingFlowReferralHeader, @NonNull View ratingFlowReferralHeaderDivider, @NonNull CheckBox ratingFlowReferralHeaderIcon, @NonNull TextView ratingFlowReferralHeaderText, @NonNull TextView ratingFlowReferralHelpButton) {
        this.rootView = rootView;
        this.ratingFlowReferralHeader = ratingFlowReferralHeader;
        this.ratingFlowReferralHeaderDivider = ratingFlowReferralHeaderDivider;
        this.ratingFlowReferralHeaderIcon = ratingFlowReferralHeaderIcon;
        this.ratingFlowReferralHeaderText = ratingFlowReferralHeaderText;
        this.ratingFlowReferralHelpButton = ratingFlowReferralHelpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RatingFlowSuccessHeaderBinding inflate(@NonNull LayoutInflater inflager, @Nullable ViewGroup viewgroup, boolean flag) {
        View view = inflager.inflate(R.layout.rating_flow_success_header, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RatingFlowSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The ViewGroup cast only selects the three-argument overload for the null argument.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static RatingFlowSuccessHeaderBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, e.g. it holds rating_flow_referral_help_button during
        // the last search, so the throw below reports the failing view.
        int id = R.id.rating_flow_referral_header_divider;
        View ratingFlowReferralHeaderDivider = ViewBindings.findChildViewById(rootView, R.id.rating_flow_referral_header_divider);
        if (ratingFlowReferralHeaderDivider != null) {
            id = R.id.rating_flow_referral_header_icon;
            CheckBox ratingFlowReferralHeaderIcon = (CheckBox)ViewBindings.findChildViewById(rootView, R.id.rating_flow_referral_header_icon);
            if (ratingFlowReferralHeaderIcon != null) {
                id = R.id.rating_flow_referral_header_text;
                TextView ratingFlowReferralHeaderText = (TextView)ViewBindings.findChildViewById(rootView, R.id.rating_flow_referral_header_text);
                if (ratingFlowReferralHeaderText != null) {
                    id = R.id.rating_flow_referral_help_button;
                    TextView ratingFlowReferralHelpButton = (TextView)ViewBindings.findChildViewById(rootView, R.id.rating_flow_referral_help_button);
                    if (ratingFlowReferralHelpButton != null) {
                        // rootView is cast once per argument, filling both the root and the header
                        // field; a root that is not a LinearLayout throws ClassCastException here.
                        return new RatingFlowSuccessHeaderBinding((LinearLayout)rootView, (LinearLayout)rootView, ratingFlowReferralHeaderDivider, ratingFlowReferralHeaderIcon, ratingFlowReferralHeaderText, ratingFlowReferralHelpButton);
                    }
                }
            }
        }

        // Reached when any lookup returns null, with id naming the view last searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
