package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.databinding.ViewHorizontalRadioGroupButtonBinding;

import java.util.List;

/**
 * A row of radio buttons, one an option, sharing the width; a subclass tells how an option shows
 * on its button (text, whether it starts checked).
 *
 * @param <T> the type of the options
 */
public abstract class HorizontalRadioGroup<T> extends RadioGroup {

    public HorizontalRadioGroup(final Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HorizontalRadioGroup(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the option on its button.
     */
    protected abstract void bindRadioButton(@NonNull RadioButton radioButton, @NonNull T data);

    /**
     * Replaces the buttons with one for each option, in order.
     */
    public void setOptions(@NonNull final List<T> options) {
        clearCheck();
        removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final T option : options) {
            final RadioButton radioButton =
                    ViewHorizontalRadioGroupButtonBinding.inflate(inflater, this, false).getRoot();
            radioButton.setId(View.generateViewId());
            radioButton.setTag(option);
            bindRadioButton(radioButton, option);
            addView(radioButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * @return the option of the checked button, null when none is checked
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public T getSelectedOption() {
        final int checkedId = getCheckedRadioButtonId();
        if (checkedId == View.NO_ID) {
            return null;
        }
        final View checked = findViewById(checkedId);
        return checked == null ? null : (T) checked.getTag();
    }
}
