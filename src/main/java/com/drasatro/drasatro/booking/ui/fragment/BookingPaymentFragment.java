/*
 * Payment step of the booking flow, driven by the current quote and transaction in bookingManager.
 * onCreateView copies any missing contact details from the quote into the transaction and shows
 * the service, the coupon and the bill. It shows either the card on file or an empty card entry.
 * The promo button applies or removes a coupon through bookingManager, and its callback redraws
 * the coupon area and the bill. Completing the booking requires the terms checkbox. A new card is
 * then turned into a Stripe token over the event bus while the fragment is started, with
 * mWaitingForToken pairing the reply to the request. With a card in hand, verifyPhone opens the
 * phone verification activity, or sends the user back to the address step when the phone or
 * address is missing.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingCoupon;
import com.drasatro.drasatro.booking.model.BookingPriceInfo;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.booking.ui.activity.BookingTwilioVerifyActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.CreditCard;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.event.StripeEvent;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.ui.view.BillSectionView;
import com.drasatro.drasatro.core.ui.view.BillView;
import com.drasatro.drasatro.core.ui.widget.CreditCardCVCInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardExpDateInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardIconImageView;
import com.drasatro.drasatro.core.ui.widget.CreditCardNumberInputTextView;
import com.drasatro.drasatro.library.ui.view.FreezableInputTextView;
import com.drasatro.drasatro.logger.handylogger.model.booking.BookingFunnelLog;
import com.stripe.android.model.CardParams;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The booking flow's payment step: what the booking costs (its bill), the card to pay with (the one on file, or a
 * new one made a token of through Stripe), a promo code, the terms; completing it checks the phone by code, which
 * then requests the booking.
 */
public class BookingPaymentFragment extends BookingFlowFragment {

    /** The way the user entered the funnel (BookingFunnelLog.FunnelType). */
    public static final String EXTRA_FUNNEL_TYPE = "funnel_type";

    /**
     * Used only to look up the service's display name for the header.
     */
    @Inject
    ServicesManager mServicesManager;

    Button                         mNextButton;
    Button                         mPromoButton;
    CreditCardNumberInputTextView  mCreditCardText;
    CreditCardExpDateInputTextView mExpText;
    CreditCardCVCInputTextView     mCvcText;
    FreezableInputTextView         mPromoText;
    ImageView                      mLockIcon;
    CreditCardIconImageView        mCreditCardIcon;
    LinearLayout                   mCardExtrasLayout;
    ProgressBar                    mPromoProgress;
    LinearLayout                   mPromoLayout;
    View                           mSelectPaymentLayout;
    View                           mInfoPaymentLayout;
    LinearLayout                   mServiceInfoHeader;
    View                           mChangeButton;
    TextView                       mSelectPaymentPromoText;
    TextView                       mTermsOfUseText;
    TextView                       mScanCardButton;
    BillView                       mBillView;
    View                           mHeaderContainer;
    AppCompatCheckBox              mTermsAndConditionCheckbox;
    View                           mTermsAndConditionLayout;
    View                           mPabcNoteContainer;

    /** Whether the card on file pays (else a new card is entered). */
    private boolean                     mUseCardOnFile;
    /**
     * Set when a token request is posted and cleared by whichever token event arrives first; token
     * events that come while it is false are ignored.
     */
    private boolean                     mWaitingForToken;
    /**
     * Null until onViewCreated adds the header fragment, so showBill calls made from onCreateView
     * skip the refresh.
     */
    private BookingHeaderFragment       mHeader;
    /**
     * Read from the arguments in onCreate and passed on to the verification activity.
     */
    private BookingFunnelLog.FunnelType mFunnelType;

    @NonNull
    public static BookingPaymentFragment newInstance(@Nullable final Bundle args) {
        final BookingPaymentFragment fragment = new BookingPaymentFragment();
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingPaymentFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle, a missing key, or a value of another type all fall back to
        // FunnelType.DEFAULT.
        final Object funnelType = getArguments() == null ? null : getArguments().getSerializable(EXTRA_FUNNEL_TYPE);
        mFunnelType = funnelType instanceof BookingFunnelLog.FunnelType
                ? (BookingFunnelLog.FunnelType) funnelType : BookingFunnelLog.FunnelType.DEFAULT;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_payment, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_payment_title));

        final BookingQuote quote = bookingManager.getCurrentQuote();
        // The transaction is filled before showServiceInfo, so the address shown under the title
        // is already the quote's address when the transaction had none.
        fillTransactionFromQuote(quote);
        showServiceInfo(quote);
        mScanCardButton.setVisibility(View.GONE);
        mPabcNoteContainer.setVisibility(View.GONE);
        mTermsOfUseText.setText(R.string.booking_payment_terms);
        mSelectPaymentPromoText.setText(R.string.booking_payment_promo_later);
        // With a card on file, the stored card is shown and used; without one, only the layout
        // that offers card entry is visible until the user picks it.
        if (quote.getCardOnFile() != null) {
            showCardOnFile(quote.getCardOnFile());
        } else {
            mSelectPaymentLayout.setVisibility(View.VISIBLE);
            mInfoPaymentLayout.setVisibility(View.GONE);
        }
        // The promo tab's code is prefilled only on first creation, so text restored after
        // recreation is not overwritten. It is also skipped when the quote already has a coupon,
        // because showCoupon then shows that coupon's code.
        if (savedInstanceState == null) {
            final String promo = bookingManager.getPromoTabCoupon();
            if (quote.getCoupon() == null && promo != null) {
                mPromoText.setText(promo);
            }
        }
        showCoupon(quote);
        showBill(quote);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is added only after the view exists, because it goes into a container inside
        // this fragment's layout.
        mHeader = BookingHeaderFragment.addTo(this, R.id.payment_fragment_price_header_container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Token events are delivered to the @Subscribe methods only between onStart and onStop.
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    /**
     * A booking made again comes straight here: its contact and address are those of the quote, on file.
     */
    private void fillTransactionFromQuote(@NonNull final BookingQuote quote) {
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // Each field is copied only when it is null, so details already in the transaction are
        // kept; the transaction is then stored back in bookingManager.
        if (transaction.getPhone() == null) {
            transaction.setPhone(quote.getPhone());
        }
        if (transaction.getFullName() == null) {
            transaction.setFullName(quote.getFullName());
        }
        if (transaction.getAddress() == null) {
            transaction.setAddress(quote.getAddress());
        }
        bookingManager.setCurrentTransaction(transaction);
    }

    private void showServiceInfo(@NonNull final BookingQuote quote) {
        final Service service = mServicesManager.getServiceById(quote.getServiceId());
        final TextView title = mServiceInfoHeader.findViewById(R.id.payment_fragment_service_header_title);
        final TextView text = mServiceInfoHeader.findViewById(R.id.payment_fragment_service_header_text);
        // A service unknown to mServicesManager falls back to the service name in the quote.
        title.setText(service != null ? service.getDisplayName() : quote.getServiceName());
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // With no address the text is set to null, which leaves the line empty.
        text.setText(transaction.getAddress() != null ? transaction.getAddress().toString() : null);
    }

    private void showCardOnFile(@NonNull final CreditCard card) {
        // Marks the card on file as the payer; onCompleteBookingClicked reads this flag first.
        mUseCardOnFile = true;
        mSelectPaymentLayout.setVisibility(View.GONE);
        mInfoPaymentLayout.setVisibility(View.VISIBLE);
        mCreditCardIcon.setCardIcon(card.getType());
        mCreditCardText.setText(null);
        // The number field is emptied and disabled, and shows the card's last four digits in place
        // of input.
        mCreditCardText.setDisabled(true, getString(R.string.booking_payment_card_on_file, card.getLast4()));
        mCardExtrasLayout.setVisibility(View.GONE);
        mChangeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the fields of a new card.
     */
    private void showNewCardEntry() {
        // Clears the card-on-file choice, so completing now requires the three card fields and a
        // new token.
        mUseCardOnFile = false;
        mSelectPaymentLayout.setVisibility(View.GONE);
        mInfoPaymentLayout.setVisibility(View.VISIBLE);
        mCreditCardText.setDisabled(false, getString(R.string.credit_card_number_hint));
        mCreditCardIcon.setCardIcon(null);
        mCardExtrasLayout.setVisibility(View.VISIBLE);
        mChangeButton.setVisibility(View.GONE);
        mCreditCardText.requestFocus();
    }

    /**
     * The bill: the visit at the frequency chosen, the coupon taken off, and what a visit costs.
     */
    private void showBill(@NonNull final BookingQuote quote) {
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // The recurring frequency chosen in the transaction picks the price row; the quote's own
        // frequency is used only when there is no transaction.
        final int frequency = transaction == null ? quote.getFrequency() : transaction.getRecurringFrequency();
        final BookingPriceInfo row = quote.getPriceInfo(frequency);
        final String currency = quote.getCurrencyChar();
        // With no price row for that frequency, both price and total are the quote's total, so the
        // coupon line below is never added.
        final float price = row != null ? row.getPrice() : quote.getTotal();
        final float total = row != null ? row.getFinalPrice() : quote.getTotal();

        mBillView.clearSections();
        mBillView.setTitle(getString(R.string.booking_payment_bill_title));
        final BillSectionView section = mBillView.addSection();
        section.addLineItem(getString(R.string.booking_payment_bill_visit,
                row != null ? row.getTitle() : quote.getServiceName(),
                BookingHeaderFragment.formatHours(quote.getHours())), toCents(price), currency);
        // A coupon line appears only when a coupon is applied and it actually lowers the price.
        // For example, price 120.00 and final price 96.50 give a visit line of 12000, a coupon
        // line of -2350 and a total of 9650.
        if (quote.getCoupon() != null && total < price) {
            section.addLineItem(getString(R.string.booking_payment_bill_coupon, quote.getCoupon().getCode()),
                    -toCents(price - total), currency);
        }
        mBillView.addSection().addLineItem(getString(R.string.booking_payment_bill_total), toCents(total), currency);
        if (mHeader != null) {
            mHeader.refresh();
        }
    }

    private static int toCents(final float dollars) {
        // Math.round rather than a cast, so a float a hair under a whole cent, such as 1998.9999,
        // becomes 1999 and not 1998.
        return Math.round(dollars * 100);
    }

    private void showCoupon(@NonNull final BookingQuote quote) {
        mPromoProgress.setVisibility(View.GONE);
        mPromoButton.setVisibility(View.VISIBLE);
        // An applied coupon locks the field to its code and turns the button into remove; without
        // one the field is editable and the button applies.
        if (quote.getCoupon() != null) {
            mPromoText.setText(quote.getCoupon().getCode());
            mPromoText.setDisabled(true, null);
            mPromoButton.setText(R.string.booking_payment_promo_remove);
        } else {
            mPromoText.setDisabled(false, getString(R.string.booking_payment_promo_hint));
            mPromoButton.setText(R.string.booking_payment_promo_apply);
        }
    }

    // -- The bound buttons ------------------------------------------------------------------------------------ //

    void onChangeButtonClicked() {
        showNewCardEntry();
    }

    void onEnterCreditCardButtonClicked() {
        showNewCardEntry();
    }

    void onScanCardButtonPressed() {
        showToast(getString(R.string.booking_payment_scan_unavailable));
    }

    void onBookWithGooglePayClicked() {
        showToast(getString(R.string.booking_payment_google_pay_unavailable));
    }

    /**
     * Applies the promo code typed, or removes the one applied.
     */
    void onPromobButtonClicked() {
        final BookingQuote quote = bookingManager.getCurrentQuote();
        final DataManager.Callback<BookingCoupon> callback = new FragmentSafeCallback<BookingCoupon>(this) {
            @Override
            public void onCallbackSuccess(final BookingCoupon coupon) {
                // A coupon that comes back with a code clears the promo tab's stored code, so it
                // is not prefilled again.
                if (coupon.getCode() != null) {
                    bookingManager.setPromoTabCoupon(null);
                }
                // The quote is read again from bookingManager rather than reusing the one captured
                // before the call, so the coupon area and bill are redrawn from what
                // bookingManager now holds.
                final BookingQuote updated = bookingManager.getCurrentQuote();
                showCoupon(updated);
                showBill(updated);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                // showCoupon brings the button back in place of the spinner before the error is
                // shown on the field.
                showCoupon(bookingManager.getCurrentQuote());
                mPromoText.highlight(error == null ? null : error.getMessage());
                showErrorToast(error);
            }
        };
        // The same button removes an applied coupon; no code needs to be typed for that.
        if (quote.getCoupon() != null) {
            showPromoProgress();
            bookingManager.removeCoupon(callback);
            return;
        }
        // A null or blank entry is caught here, so no request is sent for it.
        final String code = mPromoText.getText() == null ? "" : mPromoText.getText().toString().trim();
        if (code.isEmpty()) {
            mPromoText.highlight(getString(R.string.booking_payment_promo_empty));
            showToast(getString(R.string.booking_payment_promo_empty));
            return;
        }
        // Shows the spinner in place of the button until the callback runs showCoupon, which
        // blocks a second tap while the request is pending.
        showPromoProgress();
        bookingManager.applyCoupon(code, callback);
    }

    private void showPromoProgress() {
        mPromoButton.setVisibility(View.GONE);
        mPromoProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Completes the booking: with the terms accepted, and a card (on file, or a new one made a token of), the
     * phone is checked by code.
     */
    void onCompleteBookingClicked() {
        // The terms checkbox is checked before any payment choice.
        if (!mTermsAndConditionCheckbox.isChecked()) {
            showToast(getString(R.string.booking_payment_accept_terms));
            return;
        }
        if (mUseCardOnFile) {
            final BookingTransaction transaction = bookingManager.getCurrentTransaction();
            // Any token stored for an earlier new card is cleared, so when the card on file pays
            // the transaction carries no token.
            transaction.setStripeToken(null);
            bookingManager.setCurrentTransaction(transaction);
            verifyPhone();
            return;
        }
        // The card fields are checked only after the user has opened card entry; before that they
        // are not shown.
        if (mInfoPaymentLayout.getVisibility() != View.VISIBLE) {
            showToast(getString(R.string.booking_payment_enter_card_first));
            return;
        }
        // &= is used rather than &&, so each field's validate runs even after an earlier one
        // fails.
        boolean valid = mCreditCardText.validate();
        valid &= mExpText.validate();
        valid &= mCvcText.validate();
        if (!valid) {
            showToast(getString(R.string.booking_payment_fix_card));
            return;
        }
        // The flag is set before the request is posted, so a reply is accepted whenever it
        // arrives.
        mWaitingForToken = true;
        showUiBlockers();
        bus.post(new StripeEvent.RequestCreateToken(
                new CardParams(mCreditCardText.getCardNumber(), mExpText.getExpMonth(), mExpText.getExpYear(),
                        mCvcText.getCVC()),
                getString(R.string.stripe_publishable_key)));
    }

    @Subscribe
    public void onReceiveCreateTokenSuccess(final StripeEvent.ReceiveCreateTokenSuccess event) {
        // Replies that do not answer this fragment's pending request are ignored.
        if (!mWaitingForToken) {
            return;
        }
        mWaitingForToken = false;
        removeUiBlockers();
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // Only the token's id is stored in the transaction, and verification follows just as it
        // does for the card on file.
        transaction.setStripeToken(event.getToken().getId());
        bookingManager.setCurrentTransaction(transaction);
        verifyPhone();
    }

    @Subscribe
    public void onReceiveCreateTokenError(final StripeEvent.ReceiveCreateTokenError event) {
        if (!mWaitingForToken) {
            return;
        }
        mWaitingForToken = false;
        removeUiBlockers();
        // The error's message is shown both on the number field and in the toast; with no message,
        // the toast uses the generic declined text.
        final String message = event.getError() == null ? null : event.getError().getMessage();
        mCreditCardText.highlight(message);
        showToast(message == null ? getString(R.string.booking_payment_card_declined) : message);
    }

    /**
     * The phone check by code, which then requests the booking.
     */
    private void verifyPhone() {
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // Verification needs both the phone and the address; if either is missing, the user is
        // sent to the address step.
        if (transaction.getPhone() == null || transaction.getAddress() == null) {
            showToast(getString(R.string.booking_payment_add_contact));
            showAddress();
            return;
        }
        startActivity(BookingTwilioVerifyActivity.newIntent(requireContext(), transaction.getPhone(), mFunnelType,
                createProgressBundle()));
    }
}
