/*
 * Holds direct references to the views of the booking payment layout, so callers do not repeat id
 * lookups. inflate builds R.layout.fragment_booking_payment and passes its root to bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The Google Pay button and the credit card info container are wrapped in
 * their own binding types rather than kept as plain views. Once built, every field is final and
 * non-null, and getRoot returns the LinearLayout that callers place on screen.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.BillView;
import com.drasatro.drasatro.library.ui.view.FreezableInputTextView;

/**
 * The constructor is private and is reached only from bind, so an instance exists only when every
 * required view was found.
 */
public final class FragmentBookingPaymentBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to LinearLayout at the very end of bind, so a root of
     * another type fails with ClassCastException only after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView bookingPaymentScrollView;

    @NonNull
    public final TextView bookingSelectPaymentPromoText;

    @NonNull
    public final Button enterCreditCardButton;

    /**
     * This holds the binding for the nested Google Pay layout, not the view itself; the view found
     * under google_pay_button is reachable through this binding's getRoot.
     */
    @NonNull
    public final BuyWithGooglepayButtonBinding googlePayButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final BillView paymentFragmentBill;

    /**
     * Like googlePayButton, this is a nested binding wrapping the view found under
     * payment_fragment_credit_card_info_container, not that view directly.
     */
    @NonNull
    public final ElementCreditCardInfoBinding paymentFragmentCreditCardInfoContainer;

    @NonNull
    public final ConstraintLayout paymentFragmentPabcNoteContainer;

    @NonNull
    public final FrameLayout paymentFragmentPriceHeaderContainer;

    @NonNull
    public final Button paymentFragmentPromoButton;

    @NonNull
    public final LinearLayout paymentFragmentPromoContainer;

    @NonNull
    public final ProgressBar paymentFragmentPromoProgress;

    @NonNull
    public final FreezableInputTextView paymentFragmentPromoText;

    @NonNull
    public final LinearLayout paymentFragmentSelectPaymentMethodContainer;

    @NonNull
    public final TextView paymentFragmentServiceHeaderText;

    @NonNull
    public final TextView paymentFragmentServiceHeaderTitle;

    @NonNull
    public final LinearLayout paymentFragmentServiceInfoContainer;

    @NonNull
    public final AppCompatCheckBox paymentFragmentTermsAndConditionCheckbox;

    @NonNull
    public final LinearLayout paymentFragmentTermsAndConditionLayout;

    @NonNull
    public final TextView paymentFragmentTermsOfUseText;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    private FragmentBookingPaymentBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView bookingPaymentScrollView,
            @NonNull TextView bookingSelectPaymentPromoText,
            @NonNull Button enterCreditCardButton,
            @NonNull BuyWithGooglepayButtonBinding googlePayButton,
            @NonNull ImageView icon,
            @NonNull Button nextButton, @NonNull BillView paymentFragmentBill,
            @NonNull ElementCreditCardInfoBinding paymentFragmentCreditCardInfoContainer,
            @NonNull ConstraintLayout paymentFragmentPabcNoteContainer,
            @NonNull FrameLayout paymentFragmentPriceHeaderContainer,
            @NonNull Button paymentFragmentPromoButton,
            @NonNull LinearLayout paymentFragmentPromoContainer,
            @NonNull ProgressBar paymentFragmentPromoProgress,
            @NonNull FreezableInputTextView paymentFragmentPromoText,
            @NonNull LinearLayout paymentFragmentSelectPaymentMethodContainer,
            @NonNull TextView paymentFragmentServiceHeaderText,
            @NonNull TextView paymentFragmentServiceHeaderTitle,
            @NonNull LinearLayout paymentFragmentServiceInfoContainer,
            @NonNull AppCompatCheckBox paymentFragmentTermsAndConditionCheckbox,
            @NonNull LinearLayout paymentFragmentTermsAndConditionLayout,
            @NonNull TextView paymentFragmentTermsOfUseText, @NonNull TextView subTitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bookingPaymentScrollView = bookingPaymentScrollView;
        this.bookingSelectPaymentPromoText = bookingSelectPaymentPromoText;
        this.enterCreditCardButton = enterCreditCardButton;
        this.googlePayButton = googlePayButton;
        this.icon = icon;
        this.nextButton = nextButton;
        this.paymentFragmentBill = paymentFragmentBill;
        this.paymentFragmentCreditCardInfoContainer = paymentFragmentCreditCardInfoContainer;
        this.paymentFragmentPabcNoteContainer = paymentFragmentPabcNoteContainer;
        this.paymentFragmentPriceHeaderContainer = paymentFragmentPriceHeaderContainer;
        this.paymentFragmentPromoButton = paymentFragmentPromoButton;
        this.paymentFragmentPromoContainer = paymentFragmentPromoContainer;
        this.paymentFragmentPromoProgress = paymentFragmentPromoProgress;
        this.paymentFragmentPromoText = paymentFragmentPromoText;
        this.paymentFragmentSelectPaymentMethodContainer = paymentFragmentSelectPaymentMethodContainer;
        this.paymentFragmentServiceHeaderText = paymentFragmentServiceHeaderText;
        this.paymentFragmentServiceHeaderTitle = paymentFragmentServiceHeaderTitle;
        this.paymentFragmentServiceInfoContainer = paymentFragmentServiceInfoContainer;
        this.paymentFragmentTermsAndConditionCheckbox = paymentFragmentTermsAndConditionCheckbox;
        this.paymentFragmentTermsAndConditionLayout = paymentFragmentTermsAndConditionLayout;
        this.paymentFragmentTermsOfUseText = paymentFragmentTermsOfUseText;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * getRoot returns the same object bind received, typed as LinearLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is attached nowhere, so the
     * caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root rather than
        // the parent, so bind searches the right subtree; parent is used here only to build layout
        // params.
        View root = inflater.inflate(R.layout.fragment_booking_payment, parent, false);
        // If attachToParent is true while parent is null, this branch throws NullPointerException
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * bind works on any view whose subtree holds the expected ids, not only on one inflated by
     * this class; ViewBindings.findChildViewById searches below rootView rather than matching
     * rootView itself.
     */
    @NonNull
    public static FragmentBookingPaymentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported.
        int id;
        // The labelled block is the single failure exit: a null lookup breaks out with id still
        // holding the id that failed, skipping the return and reaching the throw. For example, if
        // every view before payment_fragment_bill is found but that one is not, id equals
        // R.id.payment_fragment_bill at the break and the message names that resource.
        missingId: {
            id = R.id.booking_payment_scroll_view;
            // Lookups are typed by their assignment target, so a view found under this id but of
            // another class fails with ClassCastException here rather than returning null. Order
            // matters only for which id is reported when several are missing.
            ScrollView bookingPaymentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (bookingPaymentScrollView == null) {
                break missingId;
            }

            id = R.id.booking_select_payment_promo_text;
            TextView bookingSelectPaymentPromoText = ViewBindings.findChildViewById(rootView, id);
            if (bookingSelectPaymentPromoText == null) {
                break missingId;
            }

            id = R.id.enter_credit_card_button;
            Button enterCreditCardButton = ViewBindings.findChildViewById(rootView, id);
            if (enterCreditCardButton == null) {
                break missingId;
            }

            id = R.id.google_pay_button;
            View googlePayButton = ViewBindings.findChildViewById(rootView, id);
            if (googlePayButton == null) {
                break missingId;
            }
            // The included layout is bound only after its root was found non-null; this class does
            // not look inside it itself.
            BuyWithGooglepayButtonBinding binding_googlePayButton = BuyWithGooglepayButtonBinding.bind(googlePayButton);

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.payment_fragment_bill;
            BillView paymentFragmentBill = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentBill == null) {
                break missingId;
            }

            id = R.id.payment_fragment_credit_card_info_container;
            View paymentFragmentCreditCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentCreditCardInfoContainer == null) {
                break missingId;
            }
            // As with the Google Pay button, the raw container view is checked for null first and
            // then handed to its own binding, whose result is what the field stores.
            ElementCreditCardInfoBinding binding_paymentFragmentCreditCardInfoContainer = ElementCreditCardInfoBinding.bind(paymentFragmentCreditCardInfoContainer);

            id = R.id.payment_fragment_pabc_note_container;
            ConstraintLayout paymentFragmentPabcNoteContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentPabcNoteContainer == null) {
                break missingId;
            }

            id = R.id.payment_fragment_price_header_container;
            FrameLayout paymentFragmentPriceHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentPriceHeaderContainer == null) {
                break missingId;
            }

            id = R.id.payment_fragment_promo_button;
            Button paymentFragmentPromoButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentPromoButton == null) {
                break missingId;
            }

            id = R.id.payment_fragment_promo_container;
            LinearLayout paymentFragmentPromoContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentPromoContainer == null) {
                break missingId;
            }

            id = R.id.payment_fragment_promo_progress;
            ProgressBar paymentFragmentPromoProgress = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentPromoProgress == null) {
                break missingId;
            }

            id = R.id.payment_fragment_promo_text;
            FreezableInputTextView paymentFragmentPromoText = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentPromoText == null) {
                break missingId;
            }

            id = R.id.payment_fragment_select_payment_method_container;
            LinearLayout paymentFragmentSelectPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentSelectPaymentMethodContainer == null) {
                break missingId;
            }

            id = R.id.payment_fragment_service_header_text;
            TextView paymentFragmentServiceHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentServiceHeaderText == null) {
                break missingId;
            }

            id = R.id.payment_fragment_service_header_title;
            TextView paymentFragmentServiceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentServiceHeaderTitle == null) {
                break missingId;
            }

            id = R.id.payment_fragment_service_info_container;
            LinearLayout paymentFragmentServiceInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentServiceInfoContainer == null) {
                break missingId;
            }

            id = R.id.payment_fragment_terms_and_condition_checkbox;
            AppCompatCheckBox paymentFragmentTermsAndConditionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentTermsAndConditionCheckbox == null) {
                break missingId;
            }

            id = R.id.payment_fragment_terms_and_condition_layout;
            LinearLayout paymentFragmentTermsAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentTermsAndConditionLayout == null) {
                break missingId;
            }

            id = R.id.payment_fragment_terms_of_use_text;
            TextView paymentFragmentTermsOfUseText = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentTermsOfUseText == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This is reached only when all twenty-three lookups succeeded; the cast of rootView
            // to LinearLayout is the one remaining step that can still fail.
            return new FragmentBookingPaymentBinding((LinearLayout) rootView, bookingPaymentScrollView,
                    bookingSelectPaymentPromoText, enterCreditCardButton, binding_googlePayButton, icon,
                    nextButton, paymentFragmentBill, binding_paymentFragmentCreditCardInfoContainer,
                    paymentFragmentPabcNoteContainer, paymentFragmentPriceHeaderContainer,
                    paymentFragmentPromoButton, paymentFragmentPromoContainer, paymentFragmentPromoProgress,
                    paymentFragmentPromoText, paymentFragmentSelectPaymentMethodContainer,
                    paymentFragmentServiceHeaderText, paymentFragmentServiceHeaderTitle,
                    paymentFragmentServiceInfoContainer, paymentFragmentTermsAndConditionCheckbox,
                    paymentFragmentTermsAndConditionLayout, paymentFragmentTermsOfUseText, subTitle, title);
        }
        // The numeric id is turned into its full resource name, so the exception identifies the
        // missing view by name instead of by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
