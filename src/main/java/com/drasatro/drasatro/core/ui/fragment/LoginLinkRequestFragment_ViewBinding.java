/*
 * Connects LoginLinkRequestFragment to its views: the constructor looks up the toolbar and email
 * field in source and sets the send button's listener to call onSendButtonClicked. unbind reverses
 * this by clearing the fields and the listener. After unbind, a second call is rejected.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;

public class LoginLinkRequestFragment_ViewBinding implements Unbinder {
    private LoginLinkRequestFragment target;

    /**
     * Kept so unbind can detach the click listener later.
     */
    private View sendButton;

    @UiThread
    public LoginLinkRequestFragment_ViewBinding(final LoginLinkRequestFragment target, final View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEmailInputTextView = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'mEmailInputTextView'", EmailInputTextView.class);
        View view;
        // The description string names the target method, so a missing send_button view produces
        // an error that points at onSendButtonClicked.
        view = Utils.findRequiredView(source, R.id.send_button, "method 'onSendButtonClicked'");
        sendButton = view;
        // The debouncing listener drops repeated rapid taps, so one quick double tap does not send
        // two link requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onSendButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final LoginLinkRequestFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing views twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mEmailInputTextView = null;

        // Removing the listener drops the button's reference to the anonymous listener, and with
        // it to the fragment.
        sendButton.setOnClickListener(null);
        sendButton = null;
    }
}
