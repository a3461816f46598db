/*
 * Binds the fragment_help layout: a CoordinatorLayout root holding a toolbar, an image and several
 * LinearLayouts and TextViews for the help center, a recent booking, issue reporting and suggested
 * actions. inflate creates the tree and passes it to bind. bind fetches each child by id in a
 * fixed order and builds the binding only if none is missing; otherwise it throws, naming the
 * first missing id. nativeHelpCenterLayout is the root itself, so it and getRoot refer to the same
 * view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Field name kept as it stands; bind fills it from R.id.fragment_referral_toolbar.
     */
    @NonNull
    public final Toolbar fragmentReferralToolbar;
    @NonNull
    public final ImageView helpBookingImage;
    @NonNull
    public final LinearLayout helpCenterLayout;
    @NonNull
    public final LinearLayout helpDynamicLayout;
    /**
     * Same object as rootView; bind assigns it by casting the root, since it is not found by a
     * child lookup.
     */
    @NonNull
    public final CoordinatorLayout nativeHelpCenterLayout;
    @NonNull
    public final LinearLayout recentBookingActionsLayout;
    @NonNull
    public final TextView recentBookingDateText;
    @NonNull
    public final LinearLayout recentBookingLayout;
    @NonNull
    public final TextView recentBookingTimeText;
    @NonNull
    public final LinearLayout reportAnIssueLayout;
    @NonNull
    public final TextView reportAnIssueText;
    @NonNull
    public final LinearLayout suggestedActionsLayout;

    /**
     * Reached only from bind, after all eleven child lookups have returned views, so every public
     * field is non-null.
     */
    private FragmentHelpBinding(@NonNull CoordinatorLayout rootView, @NonNull
    Toolbar fragmentReferralToolbar, @NonNull ImageView helpBookingImage, @NonNull
    LinearLayout helpCenterLayout, @NonNull LinearLayout helpDynamicLayout, @NonNull
    CoordinatorLayout nativeHelpCenterLayout, @NonNull LinearLayout recentBookingActionsLayout,
            @NonNull TextView recentBookingDateText, @NonNull LinearLayout recentBookingLayout, @NonNull
    TextView recentBookingTimeText, @NonNull LinearLayout reportAnIssueLayout, @NonNull
    TextView reportAnIssueText, @NonNull LinearLayout suggestedActionsLayout) {
        this.rootView = rootView;
        this.fragmentReferralToolbar = fragmentReferralToolbar;
        this.helpBookingImage = helpBookingImage;
        this.helpCenterLayout = helpCenterLayout;
        this.helpDynamicLayout = helpDynamicLayout;
        this.nativeHelpCenterLayout = nativeHelpCenterLayout;
        this.recentBookingActionsLayout = recentBookingActionsLayout;
        this.recentBookingDateText = recentBookingDateText;
        this.recentBookingLayout = recentBookingLayout;
        this.recentBookingTimeText = recentBookingTimeText;
        this.reportAnIssueLayout = reportAnIssueLayout;
        this.reportAnIssueText = reportAnIssueText;
        this.suggestedActionsLayout = suggestedActionsLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns this layout's root rather than the
        // parent; the parent only provides layout params.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            // Manual attach; a true flag needs a non-null parent, or addView is called on null and
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run top to bottom and stop at the first null, leaving that view's id in id. For
        // example, if help_center_layout and report_an_issue_text are both absent, only
        // help_center_layout is reported.
        missingId: {
            id = R.id.fragment_referral_toolbar;
            // findChildViewById looks only at descendants of rootView, so an id placed on the root
            // itself would not be found here.
            Toolbar fragmentReferralToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralToolbar == null) {
                break missingId;
            }

            id = R.id.help_booking_image;
            ImageView helpBookingImage = ViewBindings.findChildViewById(rootView, id);
            if (helpBookingImage == null) {
                break missingId;
            }

            id = R.id.help_center_layout;
            LinearLayout helpCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterLayout == null) {
                break missingId;
            }

            id = R.id.help_dynamic_layout;
            LinearLayout helpDynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpDynamicLayout == null) {
                break missingId;
            }

            // The root serves as this field, so it is cast rather than looked up and cannot
            // trigger the break.
            CoordinatorLayout nativeHelpCenterLayout = (CoordinatorLayout) rootView;

            id = R.id.recent_booking_actions_layout;
            LinearLayout recentBookingActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (recentBookingActionsLayout == null) {
                break missingId;
            }

            id = R.id.recent_booking_date_text;
            // The declared local type fixes the expected class; a view of another type with this
            // id throws ClassCastException on assignment.
            TextView recentBookingDateText = ViewBindings.findChildViewById(rootView, id);
            if (recentBookingDateText == null) {
                break missingId;
            }

            id = R.id.recent_booking_layout;
            LinearLayout recentBookingLayout = ViewBindings.findChildViewById(rootView, id);
            if (recentBookingLayout == null) {
                break missingId;
            }

            id = R.id.recent_booking_time_text;
            TextView recentBookingTimeText = ViewBindings.findChildViewById(rootView, id);
            if (recentBookingTimeText == null) {
                break missingId;
            }

            id = R.id.report_an_issue_layout;
            LinearLayout reportAnIssueLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportAnIssueLayout == null) {
                break missingId;
            }

            id = R.id.report_an_issue_text;
            TextView reportAnIssueText = ViewBindings.findChildViewById(rootView, id);
            if (reportAnIssueText == null) {
                break missingId;
            }

            id = R.id.suggested_actions_layout;
            LinearLayout suggestedActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestedActionsLayout == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; a non-CoordinatorLayout root would
            // already have failed at the earlier cast.
            return new FragmentHelpBinding((CoordinatorLayout) rootView, fragmentReferralToolbar, helpBookingImage, helpCenterLayout, helpDynamicLayout, nativeHelpCenterLayout, recentBookingActionsLayout, recentBookingDateText, recentBookingLayout, recentBookingTimeText, reportAnIssueLayout, reportAnIssueText, suggestedActionsLayout);
        }
        // Converts the int id into its resource name, such as package:id/recent_booking_time_text,
        // so the exception message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
