/*
 * Hosts the notification feed screen by having the single-fragment base activity display a new
 * NotificationFeedFragment.
 */
package com.drasatro.drasatro.notifications.ui.activity;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.notifications.ui.fragment.NotificationFeedFragment;

public final class NotificationsActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        // A fresh fragment is returned on each call, since the base activity decides when to ask
        // for one.
        return NotificationFeedFragment.newInstance();
    }
}
