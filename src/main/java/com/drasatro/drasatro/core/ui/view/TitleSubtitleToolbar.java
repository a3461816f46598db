/*
 * Moves the Toolbar's title and subtitle into two centred TextViews from an inflated layout. The
 * overridden setters and getters use those views once init has found them, and the Toolbar's own
 * fields before that. init copies any title or subtitle the Toolbar's constructor set into the new
 * views and clears the originals so they are not drawn twice. The subtitle view hides while empty;
 * the title view never does.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.drasatro.drasatro.R;

/**
 * A toolbar with its title over a smaller subtitle, both centred; the subtitle hides while empty.
 */
public class TitleSubtitleToolbar extends Toolbar {

    private TextView mTitle;
    private TextView mSubtitle;

    public TitleSubtitleToolbar(final Context context) {
        super(context);
        init();
    }

    public TitleSubtitleToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleSubtitleToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.toolbar_title_subtitle, this);
        mTitle = findViewById(R.id.toolbar_title_subtitle_title);
        mSubtitle = findViewById(R.id.toolbar_title_subtitle_subtitle);
        // the toolbar's own title, if set from attributes, moves into the centred one
        final CharSequence title = super.getTitle();
        // Both values are read through super because the overridden getters now read the
        // still-empty TextViews.
        final CharSequence subtitle = super.getSubtitle();
        // Clearing through super removes the Toolbar's own text; the overridden setters would only
        // touch the new views.
        super.setTitle(null);
        super.setSubtitle(null);
        setTitle(title);
        setSubtitle(subtitle);
    }

    @Override
    public void setTitle(@Nullable final CharSequence title) {
        // Subclass fields are set only after the superclass constructor returns, so mTitle is null
        // during it.
        if (mTitle == null) {
            // called by the Toolbar's constructor
            super.setTitle(title);
            return;
        }
        mTitle.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Before init the Toolbar's own title is returned, so callers get the same value either
        // way.
        return mTitle == null ? super.getTitle() : mTitle.getText();
    }

    @Override
    public void setSubtitle(@Nullable final CharSequence subtitle) {
        if (mSubtitle == null) {
            super.setSubtitle(subtitle);
            return;
        }
        mSubtitle.setText(subtitle);
        // GONE rather than empty text lets the title sit alone in the centre when there is no
        // subtitle.
        mSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    @Override
    public CharSequence getSubtitle() {
        // Like getTitle, this falls back to the Toolbar's own subtitle until init has found the
        // view.
        return mSubtitle == null ? super.getSubtitle() : mSubtitle.getText();
    }
}
