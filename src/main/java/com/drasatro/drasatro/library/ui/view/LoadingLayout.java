package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.databinding.LayoutLoadingBinding;

/**
 * A spinner with a loading text under it (from the layout's android:text or set), shown while a
 * screen's content loads.
 */
public class LoadingLayout extends FrameLayout {

    private LayoutLoadingBinding mBinding;

    public LoadingLayout(final Context context) {
        super(context);
        init();
    }

    public LoadingLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        readText(attrs);
    }

    public LoadingLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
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
                setLoadingText(text);
            }
        }
        finally {
            attributes.recycle();
        }
    }

    private void init() {
        mBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setLoadingText(null);
    }

    /**
     * The text under the spinner; hidden when empty.
     */
    public void setLoadingText(@Nullable final CharSequence loadingText) {
        mBinding.layoutLoadingText.setText(loadingText);
        mBinding.layoutLoadingText.setVisibility(TextUtils.isEmpty(loadingText) ? GONE : VISIBLE);
    }
}
