/*
 * Phone input that reformats its text after each edit that does more than delete, and validates by
 * counting digits. In beforeTextChanged the watcher records whether the edit only removed
 * characters. If so, afterTextChanged leaves the text alone, so a backspace over a bracket, blank
 * or dash is not put back at once. Otherwise the text goes through formatPhone and is replaced
 * only when it differs. The country code is kept apart from the text and is added only in
 * getPhoneNumber.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

/**
 * A US phone number input: formats the digits as they are typed as (555) 123-4567 and is valid
 * with exactly ten digits. {@link #getPhoneNumber()} gives the digits after the country code, if
 * one is set.
 */
public final class PhoneInputTextView extends InputTextField {

    private static final int PHONE_DIGITS = 10;

    private String mCountryCode = "";

    public PhoneInputTextView(final Context context) {
        super(context);
        init();
    }

    public PhoneInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            // This is shared between the two callbacks of one edit: set just before the change and
            // read just after it.
            private boolean mDeleting;

            @Override
            public void beforeTextChanged(
                    final CharSequence text,
                    final int start,
                    final int count,
                    final int after
            ) {
                // count > 0 with after == 0 means a pure removal; a replacement, such as a paste
                // over a selection, still gets formatted.
                mDeleting = count > 0 && after == 0;
            }

            @Override
            public void onTextChanged(
                    final CharSequence text,
                    final int start,
                    final int before,
                    final int count
            ) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if (mDeleting) {
                    return;
                }
                final String text = editable.toString();
                final String formatted = formatPhone(text);
                // Replacing only when the result differs means a second pass over already
                // formatted text changes nothing and stops here.
                if (!formatted.equals(text)) {
                    replaceText(formatted);
                }
            }
        });
    }

    /**
     * Formats up to ten digits as (555) 123-4567, as far as they go; longer input is kept as is.
     */
    @NonNull
    public static String formatPhone(@NonNull final String text) {
        final String digits = digitsOf(text);
        final int length = digits.length();
        // Eleven or more digits come back exactly as typed, symbols included.
        if (length > PHONE_DIGITS) {
            return text;
        }
        if (length <= 3) {
            return digits;
        }
        // Example: "5551234567" builds "(555) " here, then adds "123", a dash and "4567"; "55512"
        // stops at "(555) 12".
        final StringBuilder formatted = new StringBuilder("(").append(digits, 0, 3).append(") ");
        if (length <= 6) {
            return formatted.append(digits.substring(3)).toString();
        }
        return formatted.append(digits, 3, 6).append('-').append(digits.substring(6)).toString();
    }

    private static String digitsOf(@Nullable final CharSequence text) {
        return text == null ? "" : text.toString().replaceAll("\\D+", "");
    }

    public final void setCountryCode(@Nullable final String countryCode) {
        // Null is stored as empty, so getPhoneNumber never puts "null" in front of the digits.
        mCountryCode = countryCode == null ? "" : countryCode;
    }

    public final String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public final boolean validate() {
        // Formatting symbols are stripped first, so "(555) 123-4567" and "5551234567" both pass,
        // while nine or eleven digits fail.
        return markValid(digitsOf(getString()).length() == PHONE_DIGITS);
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_phone;
    }

    /**
     * @return the country code, if set, followed by the digits typed
     */
    public final String getPhoneNumber() {
        // With an empty country code this is just the digits; for example, "+1" and "(555)
        // 123-4567" give "+15551234567".
        return mCountryCode + digitsOf(getString());
    }
}
