/*
 * A horizontal, centred row with an image and a text from an inflated binding, acting as a
 * checkable toggle. Its state is the checked flag plus the drawable and text for each state. Every
 * setter calls updateState, which copies the current state's image and text into the views and
 * mirrors the flag as the selected state. A click flips the flag before the normal click handling
 * runs the listeners.
 */
package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.databinding.ImageToggleButtonBinding;

/**
 * A button with an image and a text that toggles between checked and unchecked when tapped; each
 * state has its own image and text. Click listeners hear the tap after the state has changed.
 */
public class ImageToggleButton extends LinearLayout implements Checkable {

    private ImageToggleButtonBinding mBinding;
    private boolean mChecked;
    @Nullable
    private Drawable mCheckedDrawable;
    @Nullable
    private Drawable mUncheckedDrawable;
    @Nullable
    private CharSequence mCheckedText;
    @Nullable
    private CharSequence mUncheckedText;

    public ImageToggleButton(final Context context) {
        super(context);
        init();
    }

    public ImageToggleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageToggleButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Inflated with this view as parent, so the image and text become its children; the
        // binding must exist before updateState reads it.
        mBinding = ImageToggleButtonBinding.inflate(LayoutInflater.from(getContext()), this);
        setClickable(true);
        // Shows the unchecked image and text at once, both null until set.
        updateState();
    }

    @Override
    public boolean performClick() {
        // Toggles first, so click listeners, run by super.performClick, already see the new state.
        toggle();
        return super.performClick();
    }

    public void setCheckedDrawable(@Nullable final Drawable checkedDrawable) {
        mCheckedDrawable = checkedDrawable;
        updateState();
    }

    public void setUncheckedDrawable(@Nullable final Drawable uncheckedDrawable) {
        mUncheckedDrawable = uncheckedDrawable;
        updateState();
    }

    public void setCheckedText(@Nullable final CharSequence checkedText) {
        mCheckedText = checkedText;
        updateState();
    }

    public void setUncheckedText(@Nullable final CharSequence uncheckedText) {
        mUncheckedText = uncheckedText;
        updateState();
    }

    @Override
    public void setChecked(final boolean checked) {
        // Setting the same value does nothing, so the views are not updated again.
        if (mChecked != checked) {
            mChecked = checked;
            updateState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    private void updateState() {
        // The selected state mirrors the checked flag, so state-list drawables in the layout can
        // follow it.
        setSelected(mChecked);
        mBinding.image.setImageDrawable(mChecked ? mCheckedDrawable : mUncheckedDrawable);
        mBinding.text.setText(mChecked ? mCheckedText : mUncheckedText);
    }
}
