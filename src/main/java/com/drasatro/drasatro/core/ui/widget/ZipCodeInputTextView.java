/*
 * A text field for a US zip code: five digits, optionally followed by a dash and four more digits.
 * isValidZipCode checks any string, and validate runs it on the field's own text and passes the
 * verdict to markValid.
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
 * A US zip code input: valid with five digits, or five digits, a dash and four digits (ZIP+4).
 */
public final class ZipCodeInputTextView extends InputTextField {

    /**
     * With no flags, \d matches only the ASCII digits 0-9.
     */
    private static final Pattern ZIP_PATTERN = Pattern.compile("\\d{5}(-\\d{4})?");

    public ZipCodeInputTextView(final Context context) {
        super(context);
        init();
    }

    public ZipCodeInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZipCodeInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Null gives false; otherwise the trimmed value must match ZIP_PATTERN in full. " 12345 " and
     * "12345-6789" pass, while "1234" and "12345-67" fail.
     */
    public static boolean isValidZipCode(@Nullable final String zipCode) {
        return zipCode != null && ZIP_PATTERN.matcher(zipCode.trim()).matches();
    }

    @Override
    public final boolean validate() {
        return markValid(isValidZipCode(getZipCode()));
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_zip_code;
    }

    public final String getZipCode() {
        return getTrimmedText();
    }
}
