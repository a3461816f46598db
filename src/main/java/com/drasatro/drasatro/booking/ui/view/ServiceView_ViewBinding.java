/*
 * Connects a ServiceView to its icon, title and subtitle child views by id, and releases them
 * again. The constructor looks up each view in the source view and stores it in the matching field
 * of the target. unbind nulls those fields and the stored target, and it may run only once.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ServiceView_ViewBinding implements Unbinder {
    private ServiceView target;

    @UiThread
    public ServiceView_ViewBinding(ServiceView target) {
        // Searches the target itself, as when a custom view binds the children it has inflated
        // into itself.
        this(target, target);
    }

    @UiThread
    public ServiceView_ViewBinding(ServiceView target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mTitle = null;
        target.mSubtitle = null;
    }
}
