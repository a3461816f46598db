package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.drasatro.drasatro.R;

/**
 * An input field that checks its own text: {@link #validate()} tells whether the text is
 * acceptable, and marks the field as wrong ({@link #highlight()}) when it is not. A highlighted
 * field shows its text and hint in the error colour, with the field's error message; typing into
 * it clears the mark.
 */
public abstract class InputTextField extends AppCompatEditText {

    private ColorStateList mDefaultHintColor;
    private ColorStateList mDefaultTextColor;
    private boolean mHighlighted;
    private boolean mChangingText;

    public InputTextField(final Context context) {
        super(context);
        init();
    }

    public InputTextField(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputTextField(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mDefaultHintColor = getHintTextColors();
        mDefaultTextColor = getTextColors();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    final CharSequence text,
                    final int start,
                    final int count,
                    final int after
            ) {
            }

            @Override
            public void onTextChanged(
                    final CharSequence text,
                    final int start,
                    final int before,
                    final int count
            ) {
                if (!mChangingText && mHighlighted) {
                    unHighlight();
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
    }

    /**
     * @return true when the text is acceptable; otherwise highlights the field and returns false
     */
    public abstract boolean validate();

    /**
     * The message shown on the field while it is highlighted, or 0 for none.
     */
    @StringRes
    protected int getErrorMessageResId() {
        return 0;
    }

    /**
     * Marks the field as wrong, with the field's error message.
     */
    public final void highlight() {
        final int messageResId = getErrorMessageResId();
        highlight(messageResId == 0 ? null : getContext().getString(messageResId));
    }

    /**
     * Marks the field as wrong, with the given message (none when null).
     */
    public final void highlight(@Nullable final CharSequence errorMessage) {
        mHighlighted = true;
        final int errorColor = ContextCompat.getColor(getContext(), R.color.error_red);
        setHintTextColor(errorColor);
        setTextColor(errorColor);
        setError(errorMessage);
    }

    public final void unHighlight() {
        mHighlighted = false;
        setHintTextColor(mDefaultHintColor);
        setTextColor(mDefaultTextColor);
        setError(null);
    }

    public final boolean isHighlighted() {
        return mHighlighted;
    }

    /**
     * Sets the result of a check: unhighlights the field when valid, highlights it otherwise.
     */
    protected final boolean markValid(final boolean valid) {
        if (valid) {
            unHighlight();
        }
        else {
            highlight();
        }
        return valid;
    }

    /**
     * Replaces the text as the field formats it, keeping the cursor at the end and the
     * highlight as it is.
     */
    protected final void replaceText(final CharSequence text) {
        mChangingText = true;
        try {
            setText(text);
            setSelection(getText() == null ? 0 : getText().length());
        }
        finally {
            mChangingText = false;
        }
    }

    /**
     * @return the text as typed, never null
     */
    public String getString() {
        final Editable text = getText();
        return text == null ? "" : text.toString();
    }

    /**
     * @return the text without leading and trailing blanks, never null
     */
    protected final String getTrimmedText() {
        return getString().trim();
    }
}
