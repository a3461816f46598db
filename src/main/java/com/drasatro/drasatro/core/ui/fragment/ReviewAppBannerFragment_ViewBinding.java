/*
 * Finds the banner's title text and its negative and positive buttons under a given root view and
 * stores them in the fragment's fields. unbind clears those fields and drops the fragment, so each
 * instance serves one bind and one unbind.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ReviewAppBannerFragment_ViewBinding implements Unbinder {
    private ReviewAppBannerFragment target;

    /**
     * There is no one-argument form, so the caller must pass the inflated root view. A missing id
     * or a view of the wrong class fails at once with an exception naming the field.
     */
    @UiThread
    public ReviewAppBannerFragment_ViewBinding(final ReviewAppBannerFragment target,
                                               final View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.review_app_banner_title, "field \'mTitle\'",
                TextView.class);
        target.mNegativeButton = Utils.findRequiredViewAsType(source, R.id.review_app_banner_button_negative,
                "field \'mNegativeButton\'", Button.class);
        target.mPositiveButton = Utils.findRequiredViewAsType(source, R.id.review_app_banner_button_positive,
                "field \'mPositiveButton\'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ReviewAppBannerFragment target = this.target;
        // A second unbind call reaches here, because the first one set the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mNegativeButton = null;
        target.mPositiveButton = null;
    }
}
