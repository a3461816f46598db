/*
 * Binds the plan edit hours layout to typed fields: text views for taxes, duration, subtext and
 * total due, a scroll container, a detail section, an options container, a progress bar, a save
 * button and a view stub placeholder. Three included rows are stored as their own
 * ElementLabelValueViewBinding objects rather than as raw views. Both inflate methods end in bind,
 * which looks up every id and builds an instance only when all of them are present under a
 * LinearLayout root. Callers get nested access such as the added time row's binding, while the
 * stub remains the only view that can still change the hierarchy later.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentPlanEditHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingEditPlanHoursApplicableTaxes;

  /**
   * Holds the included row's binding, not the row view, so callers reach the row's children
   * through it; the base time and extras time rows are held the same way.
   */
  @NonNull
  public final ElementLabelValueViewBinding planEditHoursAddedTimeRow;

  /**
   * Refers to the ViewStub object itself; inflating a stub removes it from its parent, so after
   * that this field points at a view that is no longer in the layout.
   */
  @NonNull
  public final ViewStub planEditHoursApplyToRecurringOptionPlaceholder;

  @NonNull
  public final ElementLabelValueViewBinding planEditHoursBaseTimeRow;

  @NonNull
  public final TextView planEditHoursBookingDurationText;

  @NonNull
  public final ScrollView planEditHoursContainer;

  @NonNull
  public final LinearLayout planEditHoursDetailSection;

  @NonNull
  public final ElementLabelValueViewBinding planEditHoursExtrasTimeRow;

  @NonNull
  public final FrameLayout planEditHoursOptionsViewContainer;

  @NonNull
  public final ProgressBar planEditHoursProgressbar;

  @NonNull
  public final Button planEditHoursSaveButton;

  @NonNull
  public final TextView planEditHoursSubtext;

  @NonNull
  public final TextView planEditHoursTotalDueText;

  /**
   * Private, so bind is the only caller and every argument is a view or row binding that was
   * found.
   */
  private FragmentPlanEditHoursBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingEditPlanHoursApplicableTaxes,
      @NonNull ElementLabelValueViewBinding planEditHoursAddedTimeRow,
      @NonNull ViewStub planEditHoursApplyToRecurringOptionPlaceholder,
      @NonNull ElementLabelValueViewBinding planEditHoursBaseTimeRow,
      @NonNull TextView planEditHoursBookingDurationText, @NonNull ScrollView planEditHoursContainer,
      @NonNull LinearLayout planEditHoursDetailSection,
      @NonNull ElementLabelValueViewBinding planEditHoursExtrasTimeRow,
      @NonNull FrameLayout planEditHoursOptionsViewContainer,
      @NonNull ProgressBar planEditHoursProgressbar, @NonNull Button planEditHoursSaveButton,
      @NonNull TextView planEditHoursSubtext, @NonNull TextView planEditHoursTotalDueText) {
    this.rootView = rootView;
    this.bookingEditPlanHoursApplicableTaxes = bookingEditPlanHoursApplicableTaxes;
    this.planEditHoursAddedTimeRow = planEditHoursAddedTimeRow;
    this.planEditHoursApplyToRecurringOptionPlaceholder = planEditHoursApplyToRecurringOptionPlaceholder;
    this.planEditHoursBaseTimeRow = planEditHoursBaseTimeRow;
    this.planEditHoursBookingDurationText = planEditHoursBookingDurationText;
    this.planEditHoursContainer = planEditHoursContainer;
    this.planEditHoursDetailSection = planEditHoursDetailSection;
    this.planEditHoursExtrasTimeRow = planEditHoursExtrasTimeRow;
    this.planEditHoursOptionsViewContainer = planEditHoursOptionsViewContainer;
    this.planEditHoursProgressbar = planEditHoursProgressbar;
    this.planEditHoursSaveButton = planEditHoursSaveButton;
    this.planEditHoursSubtext = planEditHoursSubtext;
    this.planEditHoursTotalDueText = planEditHoursTotalDueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanEditHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build layout parameters from,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanEditHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout parameters,
    // and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_edit_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanEditHoursBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.booking_edit_plan_hours_applicable_taxes;
      TextView bookingEditPlanHoursApplicableTaxes = ViewBindings.findChildViewById(rootView, id);
      if (bookingEditPlanHoursApplicableTaxes == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_added_time_row;
      // Looked up as a plain View because the id marks an included row; only after the null check
      // is it passed to ElementLabelValueViewBinding.bind to build the row's binding.
      View planEditHoursAddedTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursAddedTimeRow == null) {
        break missingId;
      }
      ElementLabelValueViewBinding binding_planEditHoursAddedTimeRow = ElementLabelValueViewBinding.bind(planEditHoursAddedTimeRow);

      id = R.id.plan_edit_hours_apply_to_recurring_option_placeholder;
      // A ViewStub is removed from the tree when it is inflated, so bind must run before the stub
      // is inflated; afterwards this lookup no longer finds a ViewStub.
      ViewStub planEditHoursApplyToRecurringOptionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursApplyToRecurringOptionPlaceholder == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_base_time_row;
      View planEditHoursBaseTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursBaseTimeRow == null) {
        break missingId;
      }
      ElementLabelValueViewBinding binding_planEditHoursBaseTimeRow = ElementLabelValueViewBinding.bind(planEditHoursBaseTimeRow);

      id = R.id.plan_edit_hours_booking_duration_text;
      TextView planEditHoursBookingDurationText = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursBookingDurationText == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_container;
      ScrollView planEditHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursContainer == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_detail_section;
      LinearLayout planEditHoursDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursDetailSection == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_extras_time_row;
      View planEditHoursExtrasTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursExtrasTimeRow == null) {
        break missingId;
      }
      ElementLabelValueViewBinding binding_planEditHoursExtrasTimeRow = ElementLabelValueViewBinding.bind(planEditHoursExtrasTimeRow);

      id = R.id.plan_edit_hours_options_view_container;
      FrameLayout planEditHoursOptionsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursOptionsViewContainer == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_progressbar;
      ProgressBar planEditHoursProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursProgressbar == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_save_button;
      Button planEditHoursSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursSaveButton == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_subtext;
      TextView planEditHoursSubtext = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursSubtext == null) {
        break missingId;
      }

      id = R.id.plan_edit_hours_total_due_text;
      TextView planEditHoursTotalDueText = ViewBindings.findChildViewById(rootView, id);
      if (planEditHoursTotalDueText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; the three rows go in as their bindings, in the
      // same order the constructor declares them.
      return new FragmentPlanEditHoursBinding((LinearLayout) rootView,
          bookingEditPlanHoursApplicableTaxes, binding_planEditHoursAddedTimeRow,
          planEditHoursApplyToRecurringOptionPlaceholder, binding_planEditHoursBaseTimeRow,
          planEditHoursBookingDurationText, planEditHoursContainer, planEditHoursDetailSection,
          binding_planEditHoursExtrasTimeRow, planEditHoursOptionsViewContainer,
          planEditHoursProgressbar, planEditHoursSaveButton, planEditHoursSubtext,
          planEditHoursTotalDueText);
    }
    // If the progress bar is missing, id holds plan_edit_hours_progressbar when the block is left,
    // so the message names it; the save button, subtext and total due text are never searched, and
    // the row bindings already built are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
