/*
 * Binds CtaToolbar's title and call-to-action fields to TextViews in a source view by id, throwing
 * through ButterKnife's findRequiredViewAsType if either is missing or not a TextView. unbind
 * nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class CtaToolbar_ViewBinding implements Unbinder {

    private CtaToolbar target;

    @UiThread
    public CtaToolbar_ViewBinding(CtaToolbar target) {
        // The toolbar is its own source because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public CtaToolbar_ViewBinding(CtaToolbar target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                "field 'mTitle'", TextView.class);
        target.mCta = Utils.findRequiredViewAsType(source, R.id.toolbar_cta,
                "field 'mCta'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CtaToolbar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mCta = null;
    }
}
