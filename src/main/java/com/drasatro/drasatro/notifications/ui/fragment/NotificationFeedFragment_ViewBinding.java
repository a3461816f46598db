/*
 * Connects a NotificationFeedFragment to its inflated layout. The constructor looks up five views
 * in the source view and writes them into the fragment's fields, failing fast if any id is absent
 * or has the wrong type. unbind later nulls the same fields and can run only once per binding.
 */
package com.drasatro.drasatro.notifications.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;

public class NotificationFeedFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a second call.
     */
    private NotificationFeedFragment target;

    @UiThread
    public NotificationFeedFragment_ViewBinding(final NotificationFeedFragment target, final View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class, and
        // the quoted field name appears in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notification_feed_srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mEmptiableRecyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_feed_rv, "field 'mEmptiableRecyclerView'", EmptiableRecyclerView.class);
        // The empty-state view is kept as a plain View, so no type check applies to it.
        target.mEmptyView = Utils.findRequiredView(source, R.id.card_empty, "field 'mEmptyView'");
        target.mNoBookingsText = Utils.findRequiredViewAsType(source, R.id.card_empty_text, "field 'mNoBookingsText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final NotificationFeedFragment target = this.target;
        // A second unbind throws instead of silently doing nothing, which exposes a double call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind fail the check above, even though the
        // fragment's fields are only nulled afterwards.
        this.target = null;

        target.mToolbar = null;
        target.mSwipeRefreshLayout = null;
        target.mEmptiableRecyclerView = null;
        target.mEmptyView = null;
        target.mNoBookingsText = null;
    }
}
