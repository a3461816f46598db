/*
 * Wires the premium dialog's text field and OK button to the fragment. The text view is stored on
 * the fragment, and the button gets a debounced click listener that calls onOKButtonClicked.
 * unbind clears the field and the listener, and throws if it is called a second time.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ProPremiumDialogFragment_ViewBinding implements Unbinder {
    private ProPremiumDialogFragment target;

    /**
     * Kept only so unbind can remove the click listener that was set on it.
     */
    private View okButton;

    @UiThread
    public ProPremiumDialogFragment_ViewBinding(final ProPremiumDialogFragment target, View source) {
        this.target = target;

        target.mInfoText = Utils.findRequiredViewAsType(source, R.id.dialog_premium_text, "field 'mInfoText'", TextView.class);
        View viewOkButton = Utils.findRequiredView(source, R.id.dialog_premium_ok, "method 'onOKButtonClicked'");

        okButton = viewOkButton;
        // The debouncing listener drops taps that follow the first one too quickly, so a quick
        // double tap does not call dismiss twice.
        viewOkButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOKButtonClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ProPremiumDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInfoText = null;

        okButton.setOnClickListener(null);
        okButton = null;
    }
}
