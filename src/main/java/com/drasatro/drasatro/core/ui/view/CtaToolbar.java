/*
 * A Toolbar that inflates its own layout containing a title TextView and a call-to-action
 * TextView, then binds both. Subclasses can supply a different layout through getLayoutResourceId,
 * as long as it keeps both ids. setTitle writes to the custom title view, and the action text,
 * visibility and click handling are set through separate methods.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;

public class CtaToolbar extends Toolbar {

    @BindView(R.id.toolbar_title)
    protected TextView mTitle;

    @BindView(R.id.toolbar_cta)
    protected TextView mCta;

    public CtaToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(attrs, 0);
    }

    public CtaToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs, defStyleAttr);
    }

    /**
     * Runs from the constructors, so a subclass override of getLayoutResourceId executes before
     * that subclass's own field initializers.
     */
    private void inflateLayout(
            final AttributeSet attrs,
            final int defStyleAttr) {
        inflate(getContext(), getLayoutResourceId(), this);
        ButterKnife.bind(this);
    }

    /**
     * The returned layout must contain toolbar_title and toolbar_cta, because binding requires
     * both.
     */
    protected int getLayoutResourceId() {
        return R.layout.toolbar_cta;
    }

    public void setCtaTitle(@Nullable final CharSequence title) {
        mCta.setText(title);
        // Only null hides the action with GONE; an empty string still leaves the view visible.
        mCta.setVisibility(title == null ? View.GONE : VISIBLE);
    }

    public void setOnCtaClickedListener(@Nullable final OnClickListener clickedListener) {
        mCta.setOnClickListener(clickedListener);
    }

    @Override
    public void setTitle(final CharSequence title) {
        // Writes to the inflated title view rather than passing the title to Toolbar's own
        // setTitle.
        mTitle.setText(title);
    }
}
