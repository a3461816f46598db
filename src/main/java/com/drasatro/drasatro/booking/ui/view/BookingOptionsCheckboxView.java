/*
 * A single yes/no booking option shown as a row with a check box; a tap anywhere on the row flips
 * it and notifies the listener. When checked, its value is "true" and its index 0; when unchecked,
 * the value is "false" and the index -1, which fits the base class's index rules. Built from an
 * option, it runs init later, and init fills the texts from the option's title, first option text,
 * first subtitle and first right title. Built from a layout, it gets a fixed checkbox option and
 * runs init at once, and the screen sets the texts through setTexts.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;

/**
 * A question answered by checking a box: its title and text on the left, a price or a saving on the right.
 */
public class BookingOptionsCheckboxView extends BookingOptionsView {

    TextView  mLeftTitle;
    TextView  mLeftText;
    TextView  mRightTitle;
    TextView  mRightText;
    CheckBox  mCheckBox;
    ImageView mLeftIndicator;
    TextView  mSuperText;

    /**
     * Makes init inflate and bind only once, since the layout constructor already calls it and a
     * caller may call it again.
     */
    private boolean mInitialized;

    public BookingOptionsCheckboxView(@NonNull final Context context, @NonNull final BookingOption option,
            @Nullable final OnUpdatedListener updateListener) {
        super(context, option, updateListener);
    }

    /**
     * A checkbox of a layout, whose texts the screen sets.
     */
    public BookingOptionsCheckboxView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // A layout supplies no option, so checkboxOption gives one with a single empty option text
        // and a default of false, which gives init the fields it reads.
        super(context, attrs, checkboxOption(), null);
        init();
    }

    @NonNull
    private static BookingOption checkboxOption() {
        final BookingOption option = new BookingOption();
        option.setType(BookingOption.TYPE_CHECKBOX);
        option.setOptions(new String[]{""});
        option.setDefaultValue(Boolean.FALSE.toString());
        return option;
    }

    @Override
    public void init() {
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        inflate(getContext(), R.layout.view_booking_option_checkbox, this);
        ButterKnife.bind(this);
        final String title = mOption.getTitle();
        final String text = mOption.getOptionText(0);
        // With a title, the title leads and the first option text goes under it. Without one, the
        // option text takes the title's place and its first subtitle goes under it.
        if (title != null && !title.isEmpty()) {
            setTextOrHide(mLeftTitle, title);
            setTextOrHide(mLeftText, text);
        } else {
            setTextOrHide(mLeftTitle, text);
            setTextOrHide(mLeftText, itemAt(mOption.getOptionsSubtitles(), 0));
        }
        setTextOrHide(mRightTitle, itemAt(mOption.getOptionsRightTitles(), 0));
        setTextOrHide(mRightText, null);
        setTextOrHide(mSuperText, null);
        // The box ignores taps and focus, so the row's listener is the only way to toggle it, and
        // that way setChecked keeps the indicator in step.
        mCheckBox.setClickable(false);
        mCheckBox.setFocusable(false);
        setOnClickListener(v -> {
            setChecked(!isChecked());
            notifyUpdated();
        });
        // Runs last because setChecked needs mCheckBox and mLeftIndicator already bound.
        setCurrentValue(mOption.getDefaultValue());
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    public void setChecked(final boolean checked) {
        mCheckBox.setChecked(checked);
        // INVISIBLE rather than GONE keeps the indicator's space, so the row does not shift when
        // it is toggled.
        mLeftIndicator.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sets the texts of the box: a title and a text on the left, a title and a text on the right.
     */
    public void setTexts(@Nullable final CharSequence leftTitle, @Nullable final CharSequence leftText,
            @Nullable final CharSequence rightTitle, @Nullable final CharSequence rightText) {
        setTextOrHide(mLeftTitle, leftTitle);
        setTextOrHide(mLeftText, leftText);
        setTextOrHide(mRightTitle, rightTitle);
        setTextOrHide(mRightText, rightText);
    }

    public void setSuperText(@Nullable final CharSequence text) {
        setTextOrHide(mSuperText, text);
    }

    @Override
    public int getCurrentIndex() {
        return isChecked() ? 0 : -1;
    }

    @Override
    public void setCurrentIndex(final int index) {
        // Only index 0 checks the box; -1 or any other index unchecks it.
        setChecked(index == 0);
    }

    @NonNull
    @Override
    public String getCurrentValue() {
        return String.valueOf(isChecked());
    }

    @Override
    public void setCurrentValue(@Nullable final String value) {
        // "true" in any letter case, or "1", checks the box; null, "false", "0" or anything else
        // unchecks it.
        setChecked(Boolean.parseBoolean(value) || "1".equals(value));
    }
}
