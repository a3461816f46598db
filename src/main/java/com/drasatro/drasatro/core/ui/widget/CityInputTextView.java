/*
 * City input that asks the keyboard for capitalised words in an address field, treats the text
 * from getCity as valid from two characters on, and names the city error string as its error
 * message resource.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

/**
 * A city input: valid with at least two characters, blanks at either end not counted.
 */
public final class CityInputTextView extends InputTextField {

    private static final int MIN_LENGTH = 2;

    public CityInputTextView(final Context context) {
        super(context);
        init();
    }

    public CityInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CityInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Each constructor calls this after super, so every way of creating the view gets the same
     * input type.
     */
    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT
                             | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                             | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    @Override
    public final boolean validate() {
        // One character fails and two pass; the result goes through markValid, and its return is
        // what validate returns.
        return markValid(getCity().length() >= MIN_LENGTH);
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_city;
    }

    public final String getCity() {
        return getTrimmedText();
    }
}
