/*
 * Email input that asks for an email keyboard and validates through the static isValidEmail, using
 * a pattern compiled once; other code can call it without a view.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

import java.util.regex.Pattern;

/**
 * An email address input: valid when it reads like name@domain.tld (blanks at either end are
 * ignored).
 */
public final class EmailInputTextView extends InputTextField {

    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[A-Za-z0-9._%+'-]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?"
                    + "(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}");

    public EmailInputTextView(final Context context) {
        super(context);
        init();
    }

    public EmailInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmailInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public static boolean isValidEmail(@Nullable final String email) {
        // matches() requires the whole trimmed string to fit the pattern, not just part of it.
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    @Override
    public final boolean validate() {
        return markValid(isValidEmail(getEmail()));
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_email;
    }

    public final String getEmail() {
        return getTrimmedText();
    }
}
