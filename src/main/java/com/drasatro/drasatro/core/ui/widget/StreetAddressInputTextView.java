/*
 * A text field for a street address. validate accepts getStreetAddress when it has at least
 * MIN_LENGTH characters and at least one ASCII letter or digit, and passes the verdict to
 * markValid, with the street address error string as the message; the keyboard is set up for
 * address text with each word capitalised.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

/**
 * A street address input: valid with at least three characters, blanks at either end not counted,
 * that are not all punctuation.
 */
public final class StreetAddressInputTextView extends InputTextField {

    private static final int MIN_LENGTH = 3;

    public StreetAddressInputTextView(final Context context) {
        super(context);
        init();
    }

    public StreetAddressInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StreetAddressInputTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT
                             | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                             | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    @Override
    public final boolean validate() {
        final String address = getStreetAddress();
        // String.matches must cover the whole text, so the leading and trailing .* make this a
        // contains test. "12" fails on length, "..." fails for having no letter or digit, and "1
        // A" passes both checks.
        return markValid(address.length() >= MIN_LENGTH && address.matches(".*[A-Za-z0-9].*"));
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_street_address;
    }

    public final String getStreetAddress() {
        return getTrimmedText();
    }
}
