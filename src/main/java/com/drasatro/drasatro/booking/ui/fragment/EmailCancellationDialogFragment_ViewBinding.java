/*
 * Connects an EmailCancellationDialogFragment to its views. It binds the info text, and the button
 * with id next_button calls onSubmitButtonClicked with the clicked view. The unbind method clears
 * the field and the listener, and a second call fails.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class EmailCancellationDialogFragment_ViewBinding implements Unbinder {

    private EmailCancellationDialogFragment target;

    private View nextButtonView;

    @UiThread
    public EmailCancellationDialogFragment_ViewBinding(
            final EmailCancellationDialogFragment target,
            View source) {
        this.target = target;

        View view;
        target.mInfoText = Utils.findRequiredViewAsType(source, R.id.email_cancellation_info_text, "field 'mInfoText'", TextView.class);
        // The submit handler is attached to the view with id next_button. The quoted text is used
        // only in the error raised when that view is missing.
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onSubmitButtonClicked'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitButtonClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailCancellationDialogFragment target = this.target;
        // After the first unbind, target is null, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInfoText = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
