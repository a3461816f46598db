/*
 * Card security code input that asks for a numeric keyboard with hidden digits and caps typing at
 * four characters. It checks the value with the static isValidCvc, which other code can also call
 * without a view.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

/**
 * A card security code input: valid with three or four digits.
 */
public final class CreditCardCVCInputTextView extends InputTextField {

    private static final int MAX_INPUT_LENGTH = 4;

    public CreditCardCVCInputTextView(final Context context) {
        super(context);
        init();
    }

    public CreditCardCVCInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardCVCInputTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Setting the filter array replaces any filters set earlier, for example from layout
        // attributes, so only the length cap is left.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
    }

    public static boolean isValidCvc(@Nullable final String cvc) {
        // After trimming, exactly three or four digits are allowed: "123" and " 1234 " pass, while
        // "12", "12a4" and null fail.
        return cvc != null && cvc.trim().matches("\\d{3,4}");
    }

    @Override
    public final boolean validate() {
        return markValid(isValidCvc(getCVC()));
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_card_cvc;
    }

    public final String getCVC() {
        return getTrimmedText();
    }
}
