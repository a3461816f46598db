/*
 * Binds ChatDetailActivity's loading overlay field to its view in the layout and clears that field
 * again on unbind.
 */
package com.drasatro.drasatro.messages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ChatDetailActivity_ViewBinding implements Unbinder {

    private ChatDetailActivity target;

    @UiThread
    public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
        // When only the activity is given, the view is looked up from the window's decor view, so
        // the whole content tree is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatDetailActivity_ViewBinding(ChatDetailActivity target, View source) {
        this.target = target;

        // Fails if the layout has no view with the loading_overlay id.
        target.mLoadingOverlay = Utils.findRequiredView(source, R.id.loading_overlay, "field 'mLoadingOverlay'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDetailActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because target is nulled on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLoadingOverlay = null;
    }
}
