package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.drasatro.drasatro.databinding.ElementProgressTitleBinding;

/**
 * A section title with a spinner beside it while the section loads, and a tooltip icon when the
 * section has something to explain. The title may come from the layout's android:text.
 */
public class ProgressTitleView extends LinearLayout {

    private ElementProgressTitleBinding mBinding;

    public ProgressTitleView(final Context context) {
        super(context);
        init();
    }

    public ProgressTitleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        readText(attrs);
    }

    public ProgressTitleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        readText(attrs);
    }

    /**
     * Takes the text of the layout's android:text, if any.
     */
    private void readText(@Nullable final AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        try {
            final CharSequence text = attributes.getText(0);
            if (text != null) {
                setTitle(text);
            }
        }
        finally {
            attributes.recycle();
        }
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBinding = ElementProgressTitleBinding.inflate(LayoutInflater.from(getContext()), this);
        setLoading(false);
        setTooltipClickListener(null);
    }

    public void setTitle(@Nullable final CharSequence title) {
        mBinding.progressTitleViewTitle.setText(title);
    }

    public void setTitle(@StringRes final int titleResId) {
        mBinding.progressTitleViewTitle.setText(titleResId);
    }

    public void setLoading(final boolean loading) {
        mBinding.progressTitleViewProgressSpinner.setVisibility(loading ? VISIBLE : GONE);
    }

    /**
     * Shows the tooltip icon, tappable, while a listener is set.
     */
    public void setTooltipClickListener(@Nullable final OnClickListener listener) {
        mBinding.progressTitleViewTooltip.setOnClickListener(listener);
        mBinding.progressTitleViewTooltip.setVisibility(listener == null ? GONE : VISIBLE);
    }
}
