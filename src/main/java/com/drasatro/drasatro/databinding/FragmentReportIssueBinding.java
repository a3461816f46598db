/*
 * Keeps typed references to the report-issue layout: a LinearLayout root with date, time and
 * provider text views and two LinearLayout containers. inflate builds the tree from
 * R.layout.fragment_report_issue and hands it to bind. bind checks the five children in a fixed
 * order and builds the holder only when every one is present. All fields are final, so a holder
 * always points at the one tree it was bound to.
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

public final class FragmentReportIssueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView reportIssueDate;

    /**
     * Typed as LinearLayout, not plain View, so LinearLayout methods can be called without a cast;
     * the layout must declare this id on a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout reportIssueLinks;

    @NonNull
    public final LinearLayout reportIssueMilestones;

    @NonNull
    public final TextView reportIssueProvider;

    @NonNull
    public final TextView reportIssueTime;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private FragmentReportIssueBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView reportIssueDate,
                                       @NonNull LinearLayout reportIssueLinks,
                                       @NonNull LinearLayout reportIssueMilestones,
                                       @NonNull TextView reportIssueProvider,
                                       @NonNull TextView reportIssueTime) {
        this.rootView = rootView;
        this.reportIssueDate = reportIssueDate;
        this.reportIssueLinks = reportIssueLinks;
        this.reportIssueMilestones = reportIssueMilestones;
        this.reportIssueProvider = reportIssueProvider;
        this.reportIssueTime = reportIssueTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent, when given, only shapes the root's layout params at this
        // step.
        View root = inflater.inflate(R.layout.fragment_report_issue, parent, false);
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportIssueBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run in the order date, links, milestones, provider, time, so when several views
        // are missing, the error names the first in that order. For example, with both links and
        // time absent, id is R.id.report_issue_links at the break.
        missingId: {
            id = R.id.report_issue_date;
            TextView reportIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (reportIssueDate == null) {
                break missingId;
            }

            id = R.id.report_issue_links;
            LinearLayout reportIssueLinks = ViewBindings.findChildViewById(rootView, id);
            if (reportIssueLinks == null) {
                break missingId;
            }

            id = R.id.report_issue_milestones;
            LinearLayout reportIssueMilestones = ViewBindings.findChildViewById(rootView, id);
            if (reportIssueMilestones == null) {
                break missingId;
            }

            id = R.id.report_issue_provider;
            TextView reportIssueProvider = ViewBindings.findChildViewById(rootView, id);
            if (reportIssueProvider == null) {
                break missingId;
            }

            id = R.id.report_issue_time;
            TextView reportIssueTime = ViewBindings.findChildViewById(rootView, id);
            if (reportIssueTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here,
            // after all five lookups have succeeded.
            return new FragmentReportIssueBinding((LinearLayout) rootView, reportIssueDate,
                    reportIssueLinks, reportIssueMilestones, reportIssueProvider, reportIssueTime);
        }
        // id still holds the value set just before the failed lookup, so the name matches the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
