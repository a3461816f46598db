/*
 * Binds a ZipFragment to its zip code input, toolbar and submit button via ButterKnife. The
 * constructor stores the two view fields and makes a tap on the submit button call submitClicked.
 * unbind clears the fields and the listener, and throws if it is called a second time.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;

public class ZipFragment_ViewBinding implements Unbinder {
    private ZipFragment target;

    /**
     * The submit button has no fragment field, so this reference is the only way unbind can reach
     * it to detach the listener.
     */
    private View submitButtonView;

    @UiThread
    public ZipFragment_ViewBinding(final ZipFragment target, View source) {
        this.target = target;

        View view;
        target.mZipCodeInputTextView = Utils.findRequiredViewAsType(source, R.id.zip_text, "field 'mZipCodeInputTextView'", ZipCodeInputTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Required lookup; the description mentions only the method because the view is not stored
        // on the fragment.
        view = Utils.findRequiredView(source, R.id.zip_submit_button, "method 'submitClicked'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZipFragment target = this.target;
        // Guards against a double unbind, which would otherwise reach the already-cleared button
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZipCodeInputTextView = null;
        target.mToolbar = null;

        // Removing the listener drops the button's reference to the fragment captured by the
        // anonymous listener.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
