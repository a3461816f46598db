/*
 * Lays out a horizontal, vertically centred, clickable row by inflating an icon-and-text element
 * into itself, then copies any android:text from the layout into the text view. setText and
 * setIcon only forward to the inflated children, so they depend on init having run in every
 * constructor first.
 */
package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.databinding.ElementThinIconButtonBinding;

/**
 * A thin, full-width button with a small icon before its text; the text may come from the
 * layout's android:text.
 */
public class ThinIconButton extends LinearLayout {

    /**
     * Assigned once in init; both setters dereference it, so it must exist before any setText
     * call.
     */
    private ElementThinIconButtonBinding mBinding;

    public ThinIconButton(final Context context) {
        super(context);
        // No attributes here, so the text stays as the inflated element defines it.
        init(null);
    }

    public ThinIconButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ThinIconButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable final AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Lets the row itself handle touches as clicks, even before a click listener is set.
        setClickable(true);
        mBinding = ElementThinIconButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (attrs != null) {
            final TypedArray attributes = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            try {
                // getText gives null when android:text is absent, which leaves the text view
                // empty.
                setText(attributes.getText(0));
            }
            finally {
                // Recycling in finally returns the typed array even if setText throws.
                attributes.recycle();
            }
        }
    }

    public void setText(@Nullable final CharSequence text) {
        mBinding.thinIconButtonText.setText(text);
    }

    public void setIcon(@DrawableRes final int iconId) {
        mBinding.thinIconButtonLeftIconImage.setImageResource(iconId);
    }
}
