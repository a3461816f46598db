/*
 * A clickable frame holding an icon and a label from an inflated binding. Its setters write
 * straight to those two views, so it keeps no state of its own.
 */
package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.drasatro.drasatro.databinding.ElementLeftIconButtonBinding;

/**
 * A wide button with an icon at its left (e.g. "Sign up with email", "Continue with Facebook").
 */
public class LeftIconButton extends FrameLayout {

    private ElementLeftIconButtonBinding mBinding;

    public LeftIconButton(final Context context) {
        super(context);
        init();
    }

    public LeftIconButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeftIconButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attached under this frame at once, so the icon and label exist from construction and the
        // setters can be called right away.
        mBinding = ElementLeftIconButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Makes the frame itself clickable, so it receives taps and shows pressed states.
        setClickable(true);
    }

    public void setText(@Nullable final CharSequence text) {
        mBinding.label.setText(text);
    }

    public void setText(@StringRes final int textId) {
        mBinding.label.setText(textId);
    }

    /**
     * Replaces only the icon's image; a background set through setIconBackground stays as it is.
     */
    public void setIcon(@DrawableRes final int iconId) {
        mBinding.icon.setImageResource(iconId);
    }

    /**
     * The background behind the icon (e.g. the brand's colour), 0 for none.
     */
    public void setIconBackground(@DrawableRes final int iconBackgroundId) {
        mBinding.icon.setBackgroundResource(iconBackgroundId);
    }
}
