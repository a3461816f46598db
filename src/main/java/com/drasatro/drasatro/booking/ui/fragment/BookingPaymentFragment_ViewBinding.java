/*
 * Connects the views of the payment screen layout to BookingPaymentFragment and routes their
 * clicks to its handler methods. The constructor runs the BookingFlowFragment binding first. It
 * then looks up each view by id in source, checks its type and stores it in a fragment field. Six
 * clickable views get a DebouncingOnClickListener that calls a fragment method, and each of them
 * is also kept in a field here. unbind uses those fields to detach the listeners after clearing
 * the fragment's view fields, and only then clears the parent binding.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.BillView;
import com.drasatro.drasatro.core.ui.widget.CreditCardCVCInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardExpDateInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardIconImageView;
import com.drasatro.drasatro.core.ui.widget.CreditCardNumberInputTextView;
import com.drasatro.drasatro.library.ui.view.FreezableInputTextView;

public class BookingPaymentFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private BookingPaymentFragment target;

  /**
   * This field and the five click views below are kept only so unbind can remove their listeners.
   */
  private View nextButtonView;

  private View promoButtonView;

  private View changeButtonView;

  private View scanCardButtonView;

  private View enterCreditCardButtonView;

  private View googlePayButtonView;

  /**
   * Must run on the UI thread; the parent binding runs first so the BookingFlowFragment fields are
   * set before this class binds its own.
   */
  @UiThread
  public BookingPaymentFragment_ViewBinding(final BookingPaymentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing from source; the description
    // string names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'mNextButton' and method 'onCompleteBookingClicked'");
    // castView checks that the same view is a Button before it is stored in mNextButton.
    target.mNextButton = Utils.castView(view, R.id.next_button, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops a click that comes before the previous click has been
    // re-enabled on the main thread, so a fast double tap calls onCompleteBookingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteBookingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_fragment_promo_button, "field 'mPromoButton' and method 'onPromobButtonClicked'");
    target.mPromoButton = Utils.castView(view, R.id.payment_fragment_promo_button, "field 'mPromoButton'", Button.class);
    promoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromobButtonClicked();
      }
    });
    target.mCreditCardText = Utils.findRequiredViewAsType(source, R.id.credit_card_text, "field 'mCreditCardText'", CreditCardNumberInputTextView.class);
    target.mExpText = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'mExpText'", CreditCardExpDateInputTextView.class);
    target.mCvcText = Utils.findRequiredViewAsType(source, R.id.cvc_text, "field 'mCvcText'", CreditCardCVCInputTextView.class);
    target.mPromoText = Utils.findRequiredViewAsType(source, R.id.payment_fragment_promo_text, "field 'mPromoText'", FreezableInputTextView.class);
    target.mLockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'mLockIcon'", ImageView.class);
    target.mCreditCardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'mCreditCardIcon'", CreditCardIconImageView.class);
    target.mCardExtrasLayout = Utils.findRequiredViewAsType(source, R.id.card_extras_layout, "field 'mCardExtrasLayout'", LinearLayout.class);
    target.mPromoProgress = Utils.findRequiredViewAsType(source, R.id.payment_fragment_promo_progress, "field 'mPromoProgress'", ProgressBar.class);
    target.mPromoLayout = Utils.findRequiredViewAsType(source, R.id.payment_fragment_promo_container, "field 'mPromoLayout'", LinearLayout.class);
    // Stored as a plain View with no type check, so any view class in the layout is accepted.
    target.mSelectPaymentLayout = Utils.findRequiredView(source, R.id.payment_fragment_select_payment_method_container, "field 'mSelectPaymentLayout'");
    target.mInfoPaymentLayout = Utils.findRequiredView(source, R.id.payment_fragment_credit_card_info_container, "field 'mInfoPaymentLayout'");
    target.mServiceInfoHeader = Utils.findRequiredViewAsType(source, R.id.payment_fragment_service_info_container, "field 'mServiceInfoHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_button, "field 'mChangeButton' and method 'onChangeButtonClicked'");
    // The change button is stored as the raw View, unlike next_button and promo, which are cast to
    // Button.
    target.mChangeButton = view;
    changeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeButtonClicked();
      }
    });
    target.mSelectPaymentPromoText = Utils.findRequiredViewAsType(source, R.id.booking_select_payment_promo_text, "field 'mSelectPaymentPromoText'", TextView.class);
    target.mTermsOfUseText = Utils.findRequiredViewAsType(source, R.id.payment_fragment_terms_of_use_text, "field 'mTermsOfUseText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_card_button, "field 'mScanCardButton' and method 'onScanCardButtonPressed'");
    // The scan card view only needs to be a TextView, not a Button.
    target.mScanCardButton = Utils.castView(view, R.id.scan_card_button, "field 'mScanCardButton'", TextView.class);
    scanCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScanCardButtonPressed();
      }
    });
    target.mBillView = Utils.findRequiredViewAsType(source, R.id.payment_fragment_bill, "field 'mBillView'", BillView.class);
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.payment_fragment_price_header_container, "field 'mHeaderContainer'");
    target.mTermsAndConditionCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_fragment_terms_and_condition_checkbox, "field 'mTermsAndConditionCheckbox'", AppCompatCheckBox.class);
    target.mTermsAndConditionLayout = Utils.findRequiredView(source, R.id.payment_fragment_terms_and_condition_layout, "field 'mTermsAndConditionLayout'");
    target.mPabcNoteContainer = Utils.findRequiredView(source, R.id.payment_fragment_pabc_note_container, "field 'mPabcNoteContainer'");
    // No fragment field receives this view; only the click method is bound, and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.enter_credit_card_button, "method 'onEnterCreditCardButtonClicked'");
    enterCreditCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterCreditCardButtonClicked();
      }
    });
    // Like the credit card button above, Google Pay has a click handler but no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.google_pay_button, "method 'onBookWithGooglePayClicked'");
    googlePayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookWithGooglePayClicked();
      }
    });
  }

  /**
   * Reverses the constructor: fragment fields first, then listeners, then the parent binding.
   */
  @Override
  public void unbind() {
    BookingPaymentFragment target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step.
    this.target = null;

    target.mNextButton = null;
    target.mPromoButton = null;
    target.mCreditCardText = null;
    target.mExpText = null;
    target.mCvcText = null;
    target.mPromoText = null;
    target.mLockIcon = null;
    target.mCreditCardIcon = null;
    target.mCardExtrasLayout = null;
    target.mPromoProgress = null;
    target.mPromoLayout = null;
    target.mSelectPaymentLayout = null;
    target.mInfoPaymentLayout = null;
    target.mServiceInfoHeader = null;
    target.mChangeButton = null;
    target.mSelectPaymentPromoText = null;
    target.mTermsOfUseText = null;
    target.mScanCardButton = null;
    target.mBillView = null;
    target.mHeaderContainer = null;
    target.mTermsAndConditionCheckbox = null;
    target.mTermsAndConditionLayout = null;
    target.mPabcNoteContainer = null;

    // Removes each listener so the views stop holding handlers that reference the fragment after
    // unbind.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    promoButtonView.setOnClickListener(null);
    promoButtonView = null;
    changeButtonView.setOnClickListener(null);
    changeButtonView = null;
    scanCardButtonView.setOnClickListener(null);
    scanCardButtonView = null;
    enterCreditCardButtonView.setOnClickListener(null);
    enterCreditCardButtonView = null;
    googlePayButtonView.setOnClickListener(null);
    googlePayButtonView = null;

    // The parent binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
