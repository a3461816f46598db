package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text input that takes at most a number of characters ({@link #DEFAULT_MAX_CHARACTERS} unless
 * set); typing or pasting past the limit is cut at it.
 */
public class LimitedEditText extends AppCompatEditText {

    public static final int DEFAULT_MAX_CHARACTERS = 140;

    private int mMaxCharacters;

    public LimitedEditText(final Context context) {
        super(context);
        setMaxCharacters(DEFAULT_MAX_CHARACTERS);
    }

    public LimitedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setMaxCharacters(DEFAULT_MAX_CHARACTERS);
    }

    public LimitedEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setMaxCharacters(DEFAULT_MAX_CHARACTERS);
    }

    public int getMaxCharacters() {
        return mMaxCharacters;
    }

    public void setMaxCharacters(final int maxCharacters) {
        mMaxCharacters = maxCharacters;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
    }

    /**
     * @return how many more characters the input takes
     */
    public int getRemainingCharacters() {
        return mMaxCharacters - (getText() == null ? 0 : getText().length());
    }
}
