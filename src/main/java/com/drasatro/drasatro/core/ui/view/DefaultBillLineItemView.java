/*
 * Shows one line of a bill with a label, an amount and two optional parts: a note under the amount
 * and help text behind a question mark. The amount comes either from cents, formatted by
 * PriceView.formatPrice, or from ready text, and whichever setter runs last wins. Setting help
 * text makes the whole view react to taps and open a dialog; clearing it hides the mark and turns
 * taps off again. init clears both optional parts, so a new view starts with them hidden.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;

/**
 * A line of a bill: a label and an amount, with an optional note under the amount and an optional
 * help text that a tap on the line shows (a question mark tells it is there).
 */
public class DefaultBillLineItemView extends FrameLayout {

    @BindView(R.id.bill_view_default_line_item_label)
    TextView mLabel;
    @BindView(R.id.bill_view_default_line_item_question_mark)
    ImageView mQuestionMarkImage;
    @BindView(R.id.bill_view_default_line_item_amount)
    TextView mAmount;
    @BindView(R.id.bill_view_default_line_item_amount_sub_text)
    TextView mAmountSubText;

    @Nullable
    private CharSequence mHelpText;

    public DefaultBillLineItemView(final Context context) {
        super(context);
        init();
    }

    public DefaultBillLineItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_bill_view_line_item_default, this);
        ButterKnife.bind(this);
        setAmountSubText(null);
        setHelpText(null);
    }

    public void setLabel(@Nullable final CharSequence label) {
        mLabel.setText(label);
    }

    /**
     * For example, 4550 cents with "$" shows "$45.50", 4500 shows "$45", and -500 shows "-$5".
     */
    public void setAmount(final int amountCents, @Nullable final String currencySymbol) {
        mAmount.setText(PriceView.formatPrice(amountCents, currencySymbol));
    }

    /**
     * An amount given as text (e.g. "Free") in place of cents.
     */
    public void setAmountText(@Nullable final CharSequence amountText) {
        mAmount.setText(amountText);
    }

    public void setAmountSubText(@Nullable final CharSequence amountSubText) {
        mAmountSubText.setText(amountSubText);
        // Null or empty text sets the note to GONE, so it takes no space in the line.
        mAmountSubText.setVisibility(TextUtils.isEmpty(amountSubText) ? GONE : VISIBLE);
    }

    public void setHelpText(@Nullable final CharSequence helpText) {
        mHelpText = helpText;
        if (TextUtils.isEmpty(helpText)) {
            mQuestionMarkImage.setVisibility(GONE);
            // setOnClickListener turns clickable on even for a null listener, so
            // setClickable(false) must follow or a line without help would still react to taps.
            setOnClickListener(null);
            setClickable(false);
        }
        else {
            mQuestionMarkImage.setVisibility(VISIBLE);
            // The help text is read from mHelpText when the tap happens, so a later setHelpText
            // call changes what the dialog shows without a new listener.
            setOnClickListener(view -> showHelpText());
        }
    }

    /**
     * The title is read from the label at tap time, so it matches the latest setLabel call.
     */
    private void showHelpText() {
        new AlertDialog.Builder(getContext())
                .setTitle(mLabel.getText())
                .setMessage(mHelpText)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
