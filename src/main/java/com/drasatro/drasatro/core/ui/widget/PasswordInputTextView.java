/*
 * Password input with hidden text. The validity check works on the raw string from getString,
 * while getPassword hands out getTrimmedText, so blanks at the ends count toward the required
 * length.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

/**
 * A password input (hidden characters): valid with at least {@link #MIN_LENGTH} characters that
 * are not all blanks.
 */
public final class PasswordInputTextView extends InputTextField {

    public static final int MIN_LENGTH = 6;

    public PasswordInputTextView(final Context context) {
        super(context);
        init();
    }

    public PasswordInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The typeface is set after setInputType so that the password type's font change does not
     * override it.
     */
    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // the password input type switches to a monospace font
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final boolean validate() {
        final String password = getString();
        // Blanks count toward the length: "  abcd" has six characters and passes, while six spaces
        // fail the trim check.
        return markValid(password.length() >= MIN_LENGTH && !password.trim().isEmpty());
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_password;
    }

    public final String getPassword() {
        return getTrimmedText();
    }
}
