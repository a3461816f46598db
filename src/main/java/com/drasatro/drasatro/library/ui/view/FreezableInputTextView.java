package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * An input that can be frozen: while disabled it takes no input and shows the given hint (e.g. a
 * promo code that has been applied). Any text is valid.
 */
public class FreezableInputTextView extends InputTextField {

    private int mDefaultInputType;

    public FreezableInputTextView(final Context context) {
        super(context);
        mDefaultInputType = getInputType();
    }

    public FreezableInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mDefaultInputType = getInputType();
    }

    public FreezableInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mDefaultInputType = getInputType();
    }

    /**
     * Freezes the field (no input, not focusable) or lets it take input again with its own input
     * type; in both cases it shows the given hint.
     */
    public void setDisabled(final boolean disabled, @Nullable final CharSequence hint) {
        setHint(hint);
        if (disabled) {
            setInputType(InputType.TYPE_NULL);
            setEnabled(false);
            clearFocus();
        }
        else {
            setInputType(mDefaultInputType);
            setEnabled(true);
        }
    }

    public boolean isFrozen() {
        return !isEnabled();
    }

    @Override
    public void setInputType(final int type) {
        super.setInputType(type);
        if (type != InputType.TYPE_NULL) {
            mDefaultInputType = type;
        }
    }

    @Override
    public boolean validate() {
        unHighlight();
        return true;
    }
}
