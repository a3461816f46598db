/*
 * Connects NavbarWebViewDialogFragment to its views. The constructor looks up the web view, title
 * text and horizontal progress bar in source and assigns them to the fragment. It also makes the
 * exit button call onExitButtonClick. unbind clears target first, then clears the three fields and
 * detaches the button listener, so calling it again throws.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

public class NavbarWebViewDialogFragment_ViewBinding implements Unbinder {
    private NavbarWebViewDialogFragment target;

    /**
     * Held only so unbind can remove the listener it set.
     */
    private View exitButton;

    @UiThread
    public NavbarWebViewDialogFragment_ViewBinding(final NavbarWebViewDialogFragment target, final View source) {
        this.target = target;
        // Each lookup needs both the view id and the expected type; if either does not match, the
        // lookup fails, and the description string names the fragment field involved.
        target.mHandyWebView = Utils.findRequiredViewAsType(source, R.id.navbar_webview_dialog_handy_webview,
                "field 'mHandyWebView'", HandyWebView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.navbar_webview_dialog_nav_text, "field 'mTitleText'",
                TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.navbar_webview_dialog_horizontal_progress_bar,
                "field 'mProgressBar'", ProgressBar.class);
        View view;
        // Only the exit button gets a click handler; the web view, title and progress bar are
        // bound as fields only.
        view = Utils.findRequiredView(source, R.id.navbar_webview_dialog_exit_button, "method 'onExitButtonClick'");
        exitButton = view;
        // Debouncing drops repeated rapid taps on exit, so onExitButtonClick is not run again for
        // a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onExitButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final NavbarWebViewDialogFragment target = this.target;
        // Guards against unbinding twice, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these stops the fragment from holding views after unbinding, so any later use
        // of them must check for null or rebind.
        target.mHandyWebView = null;
        target.mTitleText = null;
        target.mProgressBar = null;

        exitButton.setOnClickListener(null);
        exitButton = null;
    }
}
