/*
 * Fills a ReportIssueFragment's toolbar, three text views and two linear layouts from the source
 * view, and nulls those fields again on unbind. No listeners are set, so unbinding only clears
 * references. Each lookup throws if the id is missing or the view is not of the expected type. The
 * error message names the field.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class ReportIssueFragment_ViewBinding implements Unbinder {
    private ReportIssueFragment target;

    @UiThread
    public ReportIssueFragment_ViewBinding(ReportIssueFragment target, View source) {
        this.target = target;

        // The lookups run in order, so a failure stops the constructor after the earlier fields
        // have already been assigned.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'mToolbar'", Toolbar.class);
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.report_issue_date,
                "field 'mDateText'", TextView.class);
        target.mTimeText = Utils.findRequiredViewAsType(source, R.id.report_issue_time,
                "field 'mTimeText'", TextView.class);
        target.mProviderText = Utils.findRequiredViewAsType(source, R.id.report_issue_provider,
                "field 'mProviderText'", TextView.class);
        target.mMilestonesLayout = Utils.findRequiredViewAsType(source, R.id.report_issue_milestones,
                "field 'mMilestonesLayout'", LinearLayout.class);
        target.mDeepLinksLayout = Utils.findRequiredViewAsType(source, R.id.report_issue_links,
                "field 'mDeepLinksLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReportIssueFragment target = this.target;
        // The first call nulls target, so a second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once unbound, the fragment no longer holds any of these views.
        target.mToolbar = null;
        target.mDateText = null;
        target.mTimeText = null;
        target.mProviderText = null;
        target.mMilestonesLayout = null;
        target.mDeepLinksLayout = null;
    }
}
