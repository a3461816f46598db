/*
 * Connects a RatingFlowReferralFragment to the views of an inflated layout and releases them
 * later. The constructor looks up each required id under the source view and stores it in a
 * fragment field. It attaches debouncing click listeners to four buttons that forward to the
 * fragment's handler methods, and it copies an animation duration from integer resources. The four
 * clickable views are also kept here so unbind can detach their listeners. Construct once per
 * layout and call unbind once; a second unbind throws.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.ProTeamCarouselView;

public class RatingFlowReferralFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and that is how it detects a repeated call.
   */
  private RatingFlowReferralFragment target;

  /**
   * Kept only so unbind can remove this button's listener; the fragment has no field for it.
   */
  private View doneButtonView;

  private View helpButtonView;

  private View emailButtonView;

  private View textButtonView;

  @UiThread
  public RatingFlowReferralFragment_ViewBinding(final RatingFlowReferralFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // uses the quoted text in the error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.rating_flow_referral_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.rating_flow_referral_subtitle, "field 'mSubtitle'", TextView.class);
    target.mHeader = Utils.findRequiredView(source, R.id.rating_flow_referral_header, "field 'mHeader'");
    target.mHeaderIcon = Utils.findRequiredView(source, R.id.rating_flow_referral_header_icon, "field 'mHeaderIcon'");
    target.mHeaderText = Utils.findRequiredView(source, R.id.rating_flow_referral_header_text, "field 'mHeaderText'");
    target.mHeaderDivider = Utils.findRequiredView(source, R.id.rating_flow_referral_header_divider, "field 'mHeaderDivider'");
    target.mReferralContent = Utils.findRequiredView(source, R.id.rating_flow_referral_content, "field 'mReferralContent'");
    target.mReviewSection = Utils.findRequiredView(source, R.id.rating_flow_review_section, "field 'mReviewSection'");
    // The help button is both stored on the fragment and given a click listener, so it is also
    // kept in helpButtonView.
    view = Utils.findRequiredView(source, R.id.rating_flow_referral_help_button, "field 'mHelpButton' and method 'onHelpClicked'");
    target.mHelpButton = view;
    helpButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so rapid taps call
    // onHelpClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked();
      }
    });
    target.mProTeamSection = Utils.findRequiredViewAsType(source, R.id.referral_flow_pro_team_section, "field 'mProTeamSection'", ViewGroup.class);
    target.mProTeamCarousel = Utils.findRequiredViewAsType(source, R.id.referral_flow_pro_team_carousel, "field 'mProTeamCarousel'", ProTeamCarouselView.class);
    // The email, text and done buttons only get listeners; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rating_flow_referral_email_button, "method 'onEmailButtonClicked'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_flow_referral_text_button, "method 'onTextButtonClicked'");
    textButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_flow_complete_button, "method 'onDoneClicked'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClicked();
      }
    });
    // A plain int read once at bind time; unbind leaves it untouched.
    target.mMediumDuration = source.getContext().getResources().getInteger(R.integer.anim_duration_medium);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingFlowReferralFragment target = this.target;
    // Calling unbind twice fails here rather than dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field that the constructor set, so the fragment no longer holds the
    // layout.
    target.mScrollView = null;
    target.mSubtitle = null;
    target.mHeader = null;
    target.mHeaderIcon = null;
    target.mHeaderText = null;
    target.mHeaderDivider = null;
    target.mReferralContent = null;
    target.mReviewSection = null;
    target.mHelpButton = null;
    target.mProTeamSection = null;
    target.mProTeamCarousel = null;

    // Each anonymous listener captures target, so removing it drops the view's reference to the
    // fragment.
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    textButtonView.setOnClickListener(null);
    textButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
