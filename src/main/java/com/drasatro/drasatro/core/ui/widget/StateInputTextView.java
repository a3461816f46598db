/*
 * A text field for a state entry that counts as valid when its text is a name or abbreviation made
 * of letters, periods and blanks. validate matches getState against STATE_PATTERN and hands the
 * verdict to markValid, with the state error string as the message; the keyboard is asked for
 * capital letters.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

import java.util.regex.Pattern;

/**
 * A state input: valid with a name or an abbreviation of at least two letters (letters, blanks
 * and periods only).
 */
public final class StateInputTextView extends InputTextField {

    /**
     * Whole-string match: a letter first, a letter or period last, and only letters, periods and
     * blanks between, so at least two characters. "NY" and "N.Y." pass; "N" and "N1" fail.
     */
    private static final Pattern STATE_PATTERN = Pattern.compile("[A-Za-z][A-Za-z. ]*[A-Za-z.]");

    public StateInputTextView(final Context context) {
        super(context);
        init();
    }

    public StateInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StateInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Capital letters are only a keyboard hint: typed lower case still reaches validate, and
        // the pattern accepts both cases.
        setInputType(InputType.TYPE_CLASS_TEXT
                             | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                             | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    @Override
    public final boolean validate() {
        return markValid(STATE_PATTERN.matcher(getState()).matches());
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_state;
    }

    public final String getState() {
        return getTrimmedText();
    }
}
