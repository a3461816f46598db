/*
 * ButterKnife binding for HelpFragment. The constructor looks up nine views by id in the source
 * view and stores them in the fragment's fields. It then wires three more views to debounced click
 * listeners that call the fragment's handler methods, keeping those views so unbind can detach
 * their listeners. unbind clears the fragment's fields and the listeners, and may run only once
 * per binding.
 */
package com.drasatro.drasatro.helpcenter.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HelpFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewRecentBookingLayout;

  private View viewReportAnIssueText;

  private View viewHelpCenterLayout;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.mNativeHelpCenterLayout = Utils.findRequiredViewAsType(source, R.id.native_help_center_layout, "field 'mNativeHelpCenterLayout'", ViewGroup.class);
    target.mRecentBookingActionsLayout = Utils.findRequiredViewAsType(source, R.id.recent_booking_actions_layout, "field 'mRecentBookingActionsLayout'", ViewGroup.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_referral_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHelpDynamicLayout = Utils.findRequiredViewAsType(source, R.id.help_dynamic_layout, "field 'mHelpDynamicLayout'", ViewGroup.class);
    target.mHelpBookingImage = Utils.findRequiredViewAsType(source, R.id.help_booking_image, "field 'mHelpBookingImage'", ImageView.class);
    target.mRecentBookingDateText = Utils.findRequiredViewAsType(source, R.id.recent_booking_date_text, "field 'mRecentBookingDateText'", TextView.class);
    target.mRecentBookingTimeText = Utils.findRequiredViewAsType(source, R.id.recent_booking_time_text, "field 'mRecentBookingTimeText'", TextView.class);
    target.mReportAnIssueLayout = Utils.findRequiredViewAsType(source, R.id.report_an_issue_layout, "field 'mReportAnIssueLayout'", ViewGroup.class);
    target.mSuggestedActionsLayout = Utils.findRequiredViewAsType(source, R.id.suggested_actions_layout, "field 'mSuggestedActionsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.recent_booking_layout, "method 'recentBookingClicked'");
    viewRecentBookingLayout = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind clears it; the debouncing base class ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recentBookingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_an_issue_text, "method 'reportAnIssueClicked'");
    viewReportAnIssueText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reportAnIssueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_layout, "method 'helpCenterOptionClicked'");
    viewHelpCenterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.helpCenterOptionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as finished before any field is reset.
    this.target = null;

    target.mNativeHelpCenterLayout = null;
    target.mRecentBookingActionsLayout = null;
    target.mToolbar = null;
    target.mHelpDynamicLayout = null;
    target.mHelpBookingImage = null;
    target.mRecentBookingDateText = null;
    target.mRecentBookingTimeText = null;
    target.mReportAnIssueLayout = null;
    target.mSuggestedActionsLayout = null;

    // Removing each listener drops the view's reference to the fragment through the captured
    // target, so the fragment can be released even if the views outlive it.
    viewRecentBookingLayout.setOnClickListener(null);
    viewRecentBookingLayout = null;
    viewReportAnIssueText.setOnClickListener(null);
    viewReportAnIssueText = null;
    viewHelpCenterLayout.setOnClickListener(null);
    viewHelpCenterLayout = null;
  }
}
