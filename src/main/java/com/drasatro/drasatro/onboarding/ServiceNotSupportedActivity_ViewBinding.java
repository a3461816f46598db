/*
 * Wires ServiceNotSupportedActivity's views: it finds the zip TextView and routes debounced clicks
 * on the try-another-zip view to submitClicked. unbind detaches the listener and clears the
 * references.
 */
package com.drasatro.drasatro.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ServiceNotSupportedActivity_ViewBinding implements Unbinder {
    private ServiceNotSupportedActivity target;

    private View viewTryAnotherZip;

    @UiThread
    public ServiceNotSupportedActivity_ViewBinding(ServiceNotSupportedActivity target) {
        // Uses the window's decor view as root, so the activity's layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceNotSupportedActivity_ViewBinding(final ServiceNotSupportedActivity target,
            View source) {
        this.target = target;

        View view;
        target.mTextZip = Utils.findRequiredViewAsType(source, R.id.not_supported_zip, "field 'mTextZip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.not_supported_try_another_zip, "method 'submitClicked'");
        // Kept in a field only so unbind can remove the click listener later.
        viewTryAnotherZip = view;
        // The debouncing listener swallows rapid repeat taps, so submitClicked runs once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClicked();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one so the listener and target references are
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServiceNotSupportedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextZip = null;

        // Removing the listener drops the anonymous class's hold on target, so the view no longer
        // keeps the activity reachable.
        viewTryAnotherZip.setOnClickListener(null);
        viewTryAnotherZip = null;
    }
}
