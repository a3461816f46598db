/*
 * Connects the transparent background of a SlideUpDialogFragment layout to the fragment's
 * onTransparentBackgroundClicked handler, and undoes that link in unbind.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class SlideUpDialogFragment_ViewBinding implements Unbinder {
    private SlideUpDialogFragment target;

    private View viewTransparentBackground;

    @UiThread
    public SlideUpDialogFragment_ViewBinding(final SlideUpDialogFragment target,
                                             View source) {
        this.target = target;

        View view;
        // Throws, naming the handler method in the message, if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.fragment_dialog_slide_up_transparent_background_layout,
                "method 'onTransparentBackgroundClicked'");
        viewTransparentBackground = view;
        // The debouncing listener ignores a click that arrives right after another, so rapid taps
        // do not call the handler several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTransparentBackgroundClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewTransparentBackground.setOnClickListener(null);
        viewTransparentBackground = null;
    }
}
