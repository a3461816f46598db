package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

/**
 * A full name input: valid with a first and a last name (at least two words). The first word is
 * the first name, the rest the last name.
 */
public final class FullNameInputTextView extends InputTextField {

    public FullNameInputTextView(final Context context) {
        super(context);
        init();
    }

    public FullNameInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FullNameInputTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT
                             | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                             | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    private String[] getNameParts() {
        final String name = getTrimmedText();
        return name.isEmpty() ? new String[0] : name.split("\\s+", 2);
    }

    @Override
    public final boolean validate() {
        return markValid(getNameParts().length == 2);
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_full_name;
    }

    public final String getFirstName() {
        final String[] parts = getNameParts();
        return parts.length > 0 ? parts[0] : "";
    }

    public final String getLastName() {
        final String[] parts = getNameParts();
        return parts.length > 1 ? parts[1].replaceAll("\\s+", " ") : "";
    }

    /**
     * @return the name with single blanks between its words
     */
    public final String getFullName() {
        return getTrimmedText().replaceAll("\\s+", " ");
    }
}
