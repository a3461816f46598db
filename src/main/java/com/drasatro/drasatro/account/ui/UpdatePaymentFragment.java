/*
 * Replaces the user's card on file. The form has two modes: frozen, where the card number input
 * shows the last four digits of the card on file and only the change button is offered, and
 * unfrozen, where a new number, expiry and CVC can be typed. The payment method is loaded when the
 * view is created. A submitted card is posted as a token request with the payment method's Stripe
 * key, and the resulting token is sent to the backend through the data manager. Token answers
 * arrive on the bus, so they only reach this fragment while it is started.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.PaymentMethod;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.CreditCard;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.event.StripeEvent;
import com.drasatro.drasatro.core.ui.widget.CreditCardCVCInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardExpDateInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardIconImageView;
import com.drasatro.drasatro.core.ui.widget.CreditCardNumberInputTextView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.stripe.android.model.CardParams;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the card on file, frozen, and replaces it: the new card is tokenized by Stripe (StripeManager) and the
 * token is put on file by the backend.
 */
public class UpdatePaymentFragment extends InjectedFragment {

    @BindView(R.id.toolbar)
    Toolbar                        mToolbar;
    @BindView(R.id.credit_card_text)
    CreditCardNumberInputTextView  mCreditCardText;
    @BindView(R.id.exp_text)
    CreditCardExpDateInputTextView mExpText;
    @BindView(R.id.cvc_text)
    CreditCardCVCInputTextView     mCvcText;
    @BindView(R.id.card_icon)
    CreditCardIconImageView        mCreditCardIcon;
    @BindView(R.id.update_button)
    Button                         mUpdateButton;
    @BindView(R.id.change_button)
    Button                         mChangeButton;
    @BindView(R.id.card_extras_layout)
    ViewGroup                      mCardExtrasLayout;
    @BindView(R.id.cancel_button)
    View                           mCancelButton;
    @BindView(R.id.lock_icon)
    ImageView                      mLockIcon;
    @BindView(R.id.scan_card_button)
    TextView                       mScanCardButton;

    /**
     * Null until the load in onViewCreated succeeds; then it supplies the Stripe key for token
     * requests and the card shown when frozen.
     */
    @Nullable
    private PaymentMethod mPaymentMethod;
    private Unbinder      mUnbinder;

    @NonNull
    public static UpdatePaymentFragment newInstance() {
        return new UpdatePaymentFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectUpdatePaymentFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_update_payment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.payment_title), true);
        // The icon follows the card type detected while a number is typed.
        mCreditCardText.setOnCardTypeChangedListener(mCreditCardIcon::setCardIcon);
        // Nothing to change until the card on file is known
        unfreezeCardInput();
        // Also keeps update and change disabled until the payment method has loaded.
        setInputsEnabled(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final User user = userManager.getCurrentUser();
        // With no signed-in user nothing is loaded, and the inputs stay disabled.
        if (user == null) {
            return;
        }
        showUiBlockers();
        dataManager.getUserPaymentMethod(user.getId(), new FragmentSafeCallback<PaymentMethod>(this) {
            @Override
            public void onCallbackSuccess(final PaymentMethod paymentMethod) {
                removeUiBlockers();
                mPaymentMethod = paymentMethod;
                // Inputs are enabled only after a successful load; the error branch leaves them
                // disabled.
                setInputsEnabled(true);
                showCardOnFile();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    private void showCardOnFile() {
        // Example: a card whose last four digits are 1234 freezes the form with that value in the
        // card number hint; a missing or empty value unfreezes it instead.
        final PaymentMethod.Card card = mPaymentMethod == null ? null : mPaymentMethod.getCard();
        if (card != null && card.getLast4() != null && !card.getLast4().isEmpty()) {
            freezeCardInput(card.getType(), card.getLast4());
        } else {
            // Without a card on file there is nothing to go back to
            unfreezeCardInput();
            // Overrides the cancel button that unfreezeCardInput just made visible.
            mCancelButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.change_button)
    public void unfreezeCardInput() {
        mToolbar.setTitle(R.string.payment_edit_title);
        mCreditCardText.setDisabled(false, getString(R.string.payment_card_number_hint));
        mCardExtrasLayout.setVisibility(View.VISIBLE);
        mUpdateButton.setVisibility(View.VISIBLE);
        mChangeButton.setVisibility(View.GONE);
        mCreditCardIcon.setCardIcon(CreditCard.Type.OTHER);
        mCancelButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.cancel_button)
    public void freezeCardInput() {
        showCardOnFile();
    }

    private void freezeCardInput(@NonNull final CreditCard.Type type, @NonNull final String last4) {
        mToolbar.setTitle(R.string.payment_title);
        // Clears anything typed, and its highlights, so the next change starts from empty fields.
        mCreditCardText.setText(null);
        mExpText.setText(null);
        mCvcText.setText(null);
        mCreditCardText.unHighlight();
        mExpText.unHighlight();
        mCvcText.unHighlight();
        // The number input is disabled here, not in setInputsEnabled, and shows the last four
        // digits as its hint.
        mCreditCardText.setDisabled(true, getString(R.string.payment_card_on_file_formatted, last4));
        mCardExtrasLayout.setVisibility(View.GONE);
        mUpdateButton.setVisibility(View.GONE);
        mChangeButton.setVisibility(View.VISIBLE);
        mCreditCardIcon.setCardIcon(type);
        mCancelButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.update_button)
    public void updatePayment() {
        // Each field highlights itself when wrong; all are checked
        final boolean numberValid = mCreditCardText.validate();
        final boolean expValid = mExpText.validate();
        final boolean cvcValid = mCvcText.validate();
        if (!numberValid || !expValid || !cvcValid) {
            showToast(R.string.payment_invalid);
            return;
        }
        setInputsEnabled(false);
        showUiBlockers();
        // Card number, expiry month and year and CVC are read from the inputs only after all three
        // have validated.
        final CardParams card = new CardParams(mCreditCardText.getCardNumber(), mExpText.getExpMonth(),
                mExpText.getExpYear(), mCvcText.getCVC());
        // If the payment method is unknown, the Stripe key is passed as null.
        bus.post(new StripeEvent.RequestCreateToken(card,
                mPaymentMethod == null ? null : mPaymentMethod.getStripeKey()));
    }

    @OnClick(R.id.scan_card_button)
    public void onScanCardButtonPressed() {
        // No card scanner is part of this app: the button stays hidden
        showToast(R.string.payment_scan_unavailable);
    }

    @Subscribe
    public void onReceiveCreateTokenSuccess(final StripeEvent.ReceiveCreateTokenSuccess event) {
        final User user = userManager.getCurrentUser();
        if (user == null) {
            return;
        }
        // Only the token's id goes to the backend; the blockers stay up until this call answers.
        dataManager.updateUserPaymentMethod(user.getId(), event.getToken().getId(),
                new FragmentSafeCallback<PaymentMethod>(this) {
                    @Override
                    public void onCallbackSuccess(final PaymentMethod paymentMethod) {
                        removeUiBlockers();
                        setInputsEnabled(true);
                        // The payment method returned by the backend replaces the old one, so the
                        // frozen form shows the new card's last four digits.
                        mPaymentMethod = paymentMethod;
                        showCardOnFile();
                        showToast(R.string.payment_update_success);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeUiBlockers();
                        setInputsEnabled(true);
                        showErrorToast(error);
                    }
                });
    }

    @Subscribe
    public void onReceiveCreateTokenError(final StripeEvent.ReceiveCreateTokenError event) {
        removeUiBlockers();
        setInputsEnabled(true);
        // Uses the error's own message when there is one, and the default error text otherwise.
        final String message = event.getError() == null ? null : event.getError().getMessage();
        if (message == null) {
            showToast(R.string.default_error_string);
        } else {
            showToast(message);
        }
    }

    private void setInputsEnabled(final boolean enabled) {
        // Covers the buttons, expiry and CVC; the card number input's state is set by setDisabled
        // in the freeze and unfreeze methods.
        mUpdateButton.setEnabled(enabled);
        mChangeButton.setEnabled(enabled);
        mExpText.setEnabled(enabled);
        mCvcText.setEnabled(enabled);
    }
}
