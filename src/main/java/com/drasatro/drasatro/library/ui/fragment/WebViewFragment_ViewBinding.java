/*
 * Looks up the web view, toolbar and horizontal progress bar in an inflated view and stores them
 * in a WebViewFragment's fields; unbind sets those fields back to null.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    @UiThread
    public WebViewFragment_ViewBinding(final WebViewFragment target,
                                       View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, quoting the field name in
        // the message.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.handy_web_view, "field 'mWebView'",
                HandyWebView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
                Toolbar.class);
        target.mHorizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontal_progress_bar,
                "field 'mHorizontalProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so that this.target can be cleared before the fields are
        // nulled; a second unbind throws.
        WebViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mToolbar = null;
        target.mHorizontalProgressBar = null;
    }
}
