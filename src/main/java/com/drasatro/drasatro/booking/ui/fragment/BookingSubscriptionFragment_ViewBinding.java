/*
 * Binds views from a booking subscription layout onto the fragment's fields and attaches click
 * handlers to three of them. The constructor first lets the parent binding handle its own fields,
 * then looks up each view by id and stores it on the target. Three views also get a debounced
 * listener that calls a method on the fragment. The raw views are kept here so that unbind can
 * detach those listeners. Unbind then nulls every field before handing off to the parent.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsCheckboxView;

public final class BookingSubscriptionFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind. Null means the bindings were already cleared, so a
   * second unbind call fails fast.
   */
  private BookingSubscriptionFragment target;

  /**
   * The untyped view is kept apart from the fragment field, so its listener can still be removed
   * after that field is nulled.
   */
  private View nextButtonView;

  private View trialCtaView;

  private View commitmentTooltipView;

  @UiThread
  public BookingSubscriptionFragment_ViewBinding(final BookingSubscriptionFragment target,
      View source) {
    // The parent binding fills its own fields from the same source view before this class binds
    // the subscription-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing from the layout
    // or the view has another type. The layout and the fragment must stay in step.
    target.mFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.booking_frequency_options_spinner_view,
        "field 'mFrequencyLayout'", ViewGroup.class);
    target.mSubscriptionOptionsLayout = Utils.findRequiredViewAsType(source, R.id.booking_subscription_option_layout,
        "field 'mSubscriptionOptionsLayout'", ViewGroup.class);
    // Clickable views are fetched once as plain views, cast for the typed field, and remembered
    // for listener cleanup.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onNextButtonClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the target, which is why unbind has to remove it.
        target.onNextButtonClick();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.booking_scrollview, "field 'mScrollView'",
        ScrollView.class);
    target.mTrialContainer = Utils.findRequiredViewAsType(source, R.id.booking_subscription_trial_container,
        "field 'mTrialContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.booking_subscription_trial_cta,
        "field 'mTrialCta' and method 'onTrialCtaClicked'");
    target.mTrialCta = Utils.castView(view, R.id.booking_subscription_trial_cta, "field 'mTrialCta'", TextView.class);
    trialCtaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrialCtaClicked();
      }
    });
    target.mTrialCheckbox = Utils.findRequiredViewAsType(source, R.id.booking_subscription_trial_option_checkbox,
        "field 'mTrialCheckbox'", BookingOptionsCheckboxView.class);
    view = Utils.findRequiredView(source, R.id.booking_subscription_commitment_tooltip,
        "field 'mCommitmentTooltip' and method 'onCommitmentTooltipClick'");
    target.mCommitmentTooltip = Utils.castView(view, R.id.booking_subscription_commitment_tooltip, "field 'mCommitmentTooltip'", ImageView.class);
    commitmentTooltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitmentTooltipClick();
      }
    });
    target.mSubscriptionTitle = Utils.findRequiredViewAsType(source, R.id.booking_subscription_title, "field 'mSubscriptionTitle'", TextView.class);
    target.mCouponBannerContainer = Utils.findRequiredViewAsType(source, R.id.coupon_banner_container, "field 'mCouponBannerContainer'", ViewGroup.class);
    target.mCouponBannerTitle = Utils.findRequiredViewAsType(source, R.id.coupon_banner_title, "field 'mCouponBannerTitle'", TextView.class);
    target.mCouponBannerSubtitle = Utils.findRequiredViewAsType(source, R.id.coupon_banner_subtitle, "field 'mCouponBannerSubtitle'", TextView.class);
    target.mCouponDisclaimerText = Utils.findRequiredViewAsType(source, R.id.booking_subscription_coupon_disclaimer, "field 'mCouponDisclaimerText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingSubscriptionFragment target = this.target;
    // Clearing target first makes unbind single-use, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrequencyLayout = null;
    target.mSubscriptionOptionsLayout = null;
    target.nextButton = null;
    target.mScrollView = null;
    target.mTrialContainer = null;
    target.mTrialCta = null;
    target.mTrialCheckbox = null;
    target.mCommitmentTooltip = null;
    target.mSubscriptionTitle = null;
    target.mCouponBannerContainer = null;
    target.mCouponBannerTitle = null;
    target.mCouponBannerSubtitle = null;
    target.mCouponDisclaimerText = null;

    // Detaching the listeners drops the views' references to the fragment through the captured
    // target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    trialCtaView.setOnClickListener(null);
    trialCtaView = null;
    commitmentTooltipView.setOnClickListener(null);
    commitmentTooltipView = null;

    // The parent's own fields are cleared last, after this class has released everything it bound.
    super.unbind();
  }
}
