package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;

/**
 * A free text input (e.g. a note to the pro) that is valid once it holds at least its minimum
 * number of characters, blanks at either end not counted. The minimum is 0 unless set.
 */
public final class BasicInputTextView extends InputTextField {

    private int mMinLength;

    public BasicInputTextView(final Context context, final int minLength) {
        super(context);
        setMinLength(minLength);
    }

    public BasicInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setMinLength(final int minLength) {
        mMinLength = Math.max(0, minLength);
    }

    @Override
    public final boolean validate() {
        return markValid(getInput().length() >= mMinLength);
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_too_short;
    }

    public final String getInput() {
        return getTrimmedText();
    }
}
