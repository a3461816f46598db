/*
 * Loads two colours and two pixel sizes from resources into fields of a TextOptionsLayout. No
 * views are looked up, so only a Context is needed.
 */
package com.drasatro.drasatro.ratingflow.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.drasatro.drasatro.R;

public class TextOptionsLayout_ViewBinding implements Unbinder {
    @UiThread
    public TextOptionsLayout_ViewBinding(final TextOptionsLayout target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public TextOptionsLayout_ViewBinding(
            final TextOptionsLayout target,
            final View source) {
        // Keeps the View signature but uses only the view's Context, so it behaves exactly like
        // the Context constructor.
        this(target, source.getContext());
    }

    @UiThread
    public TextOptionsLayout_ViewBinding(final TextOptionsLayout target, final Context context) {
        final Resources res = context.getResources();
        target.mBlackCheckedColor = ContextCompat.getColor(context, R.color.handy_text_black);
        target.mBlackUncheckedColor = ContextCompat.getColor(context, R.color.black_pressed);
        // getDimensionPixelSize converts the dimension into whole pixels for the current display
        // density.
        target.mDefaultPadding = res.getDimensionPixelSize(R.dimen.default_padding);
        target.mDefaultMarginQuarter = res.getDimensionPixelSize(R.dimen.default_margin_quarter);
    }

    /**
     * Only resource values were assigned and no target reference is stored, so there is nothing to
     * release.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Do nothing.
    }
}
