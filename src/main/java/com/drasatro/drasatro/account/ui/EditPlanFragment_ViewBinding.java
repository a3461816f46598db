/*
 * Connects an inflated edit-plan layout to its fragment: the constructor looks up each required
 * view by id, stores it in a fragment field, and attaches debounced click listeners that forward
 * to the fragment's edit, resume, extend-pause and cancel methods. The seven clickable views are
 * also kept in this object's own fields so unbind can later detach their listeners. unbind
 * reverses this work once, nulling every fragment field and listener, and a second call throws.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class EditPlanFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private EditPlanFragment target;

  /**
   * These seven fields exist so unbind can still reach the clickable views after the fragment's
   * references are cleared.
   */
  private View editHoursContainerView;

  private View editExtrasContainerView;

  private View editFrequencyView;

  private View editAddressView;

  private View resumePlanButtonView;

  private View extendPauseButtonView;

  private View cancelPlanView;

  /**
   * Must run on the main thread with a fully inflated source; any listed id that is absent or of
   * the wrong class makes the Utils lookups throw IllegalStateException naming the field from the
   * quoted description.
   */
  @UiThread
  public EditPlanFragment_ViewBinding(final EditPlanFragment target, View source) {
    this.target = target;

    // Reused as a scratch holder for each view that needs both a field and a click listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPlanFrequencyTitle = 
        Utils.findRequiredViewAsType(source, R.id.frequency_title, "field 'mPlanFrequencyTitle'", TextView.class);
    target.mPlanFrequencyEditTitle = Utils.findRequiredViewAsType(source, R.id.frequency_edit_title, "field 'mPlanFrequencyEditTitle'", TextView.class);
    target.mFrequencyText =
        Utils.findRequiredViewAsType(source, R.id.edit_plan_frequency_text, "field 'mFrequencyText'", TextView.class);
    target.mPlanAddressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'mPlanAddressTitle'", TextView.class);
    target.mPlanAddressEditTitle = Utils.findRequiredViewAsType(source, R.id.address_edit_title, "field 'mPlanAddressEditTitle'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.edit_plan_address_text, "field 'mAddressText'", TextView.class);
    target.mNextCleaningTimeText = Utils.findRequiredViewAsType(source, R.id.edit_plan_next_cleaning_time_text, "field 'mNextCleaningTimeText'", TextView.class);
    // The view is fetched untyped first because it serves two purposes; castView then checks it as
    // a ViewGroup, and the raw view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.edit_plan_hours_container, "field 'mEditHoursContainer' and method 'editHours'");
    target.mEditHoursContainer = Utils.castView(view, R.id.edit_plan_hours_container, "field 'mEditHoursContainer'", ViewGroup.class);
    editHoursContainerView = view;
    // The debouncing listener drops taps that land before its previous click has been reset, so a
    // quick double tap calls editHours once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editHours();
      }
    });
    target.mPlanHoursText = Utils.findRequiredViewAsType(source, R.id.edit_plan_hours_text, "field 'mPlanHoursText'", TextView.class);
    target.mPlanHoursTitle = Utils.findRequiredViewAsType(source, R.id.hours_title, "field 'mPlanHoursTitle'", TextView.class);
    target.mPlanHoursEditTitle = Utils.findRequiredViewAsType(source, R.id.hours_edit_title, "field 'mPlanHoursEditTitle'", TextView.class);
    target.mPlanHoursSubtext = Utils.findRequiredViewAsType(source, R.id.edit_plan_hours_subtext, "field 'mPlanHoursSubtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_plan_extras_container, "field 'mEditExtrasContainer' and method 'editExtras'");
    target.mEditExtrasContainer = Utils.castView(view, R.id.edit_plan_extras_container, "field 'mEditExtrasContainer'", ViewGroup.class);
    editExtrasContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editExtras();
      }
    });
    target.mPlanExtrasTitle = Utils.findRequiredViewAsType(source, R.id.edit_plan_extras_title, "field 'mPlanExtrasTitle'", TextView.class);
    target.mPlanExtrasText = Utils.findRequiredViewAsType(source, R.id.edit_plan_extras_text, "field 'mPlanExtrasText'", TextView.class);
    target.mPlanExtrasSubtext = Utils.findRequiredViewAsType(source, R.id.edit_plan_extras_subtext, "field 'mPlanExtrasSubtext'", TextView.class);
    target.mPlanDetails =
        Utils.findRequiredViewAsType(source, R.id.edit_plan_plan_details, "field 'mPlanDetails'", TextView.class);
    // Typed as LinearLayout, so replacing this layout element with another ViewGroup makes the
    // binding throw at lookup time.
    target.mPlanDetailsParent =
        Utils.findRequiredViewAsType(source, R.id.edit_plan_plan_details_parent, "field 'mPlanDetailsParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_plan_frequency, "field 'mEditPlanFrequencyContainer' and method 'editFrequency'");
    target.mEditPlanFrequencyContainer = Utils.castView(view, R.id.edit_plan_frequency, "field 'mEditPlanFrequencyContainer'", ViewGroup.class);
    editFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editFrequency();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_plan_address, "field 'mEditPlanAddressContainer' and method 'editAddress'");
    target.mEditPlanAddressContainer = Utils.castView(view, R.id.edit_plan_address, "field 'mEditPlanAddressContainer'", ViewGroup.class);
    editAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAddress();
      }
    });
    target.mPausedPlanContainer =
        Utils.findRequiredViewAsType(source, R.id.pause_plan_container, "field 'mPausedPlanContainer'", LinearLayout.class);
    target.mPausedDateRangeText = Utils.findRequiredViewAsType(source, R.id.paused_date_range_text, "field 'mPausedDateRangeText'", TextView.class);
    // Cast to Button, so the layout element must be a Button or one of its subclasses.
    view = Utils.findRequiredView(source, R.id.resume_plan_button, "field 'mResumePlanButton' and method 'resumePlan'");
    target.mResumePlanButton = Utils.castView(view, R.id.resume_plan_button, "field 'mResumePlanButton'", Button.class);
    resumePlanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resumePlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.extend_pause_button, "field 'mExtendPausePlanButton' and method 'extendPausePlan'");
    target.mExtendPausePlanButton = Utils.castView(view, R.id.extend_pause_button, "field 'mExtendPausePlanButton'", Button.class);
    extendPauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.extendPausePlan();
      }
    });
    // Cancel has only a click binding and no fragment field, so the fragment never holds this
    // view; it is reached only through cancelPlanView.
    view = Utils.findRequiredView(source, R.id.edit_plan_cancel, "method 'cancelPlan'");
    cancelPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelPlan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlanFragment target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // lives on; code reading these fields after unbind sees null.
    target.mToolbar = null;
    target.mPlanFrequencyTitle = null;
    target.mPlanFrequencyEditTitle = null;
    target.mFrequencyText = null;
    target.mPlanAddressTitle = null;
    target.mPlanAddressEditTitle = null;
    target.mAddressText = null;
    target.mNextCleaningTimeText = null;
    target.mEditHoursContainer = null;
    target.mPlanHoursText = null;
    target.mPlanHoursTitle = null;
    target.mPlanHoursEditTitle = null;
    target.mPlanHoursSubtext = null;
    target.mEditExtrasContainer = null;
    target.mPlanExtrasTitle = null;
    target.mPlanExtrasText = null;
    target.mPlanExtrasSubtext = null;
    target.mPlanDetails = null;
    target.mPlanDetailsParent = null;
    target.mEditPlanFrequencyContainer = null;
    target.mEditPlanAddressContainer = null;
    target.mPausedPlanContainer = null;
    target.mPausedDateRangeText = null;
    target.mResumePlanButton = null;
    target.mExtendPausePlanButton = null;

    // Detaching breaks the link from each view to its anonymous listener, which captures the
    // fragment; each field is used before it is nulled, so this order is required.
    editHoursContainerView.setOnClickListener(null);
    editHoursContainerView = null;
    editExtrasContainerView.setOnClickListener(null);
    editExtrasContainerView = null;
    editFrequencyView.setOnClickListener(null);
    editFrequencyView = null;
    editAddressView.setOnClickListener(null);
    editAddressView = null;
    resumePlanButtonView.setOnClickListener(null);
    resumePlanButtonView = null;
    extendPauseButtonView.setOnClickListener(null);
    extendPauseButtonView = null;
    cancelPlanView.setOnClickListener(null);
    cancelPlanView = null;
  }
}
