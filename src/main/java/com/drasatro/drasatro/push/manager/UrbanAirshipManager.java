/*
 * Passes the signed-in user's ID to calls on the UAirship singleton, once during construction and
 * again after each UserLoggedInEvent on the bus. The constructor decides from two UAirship checks
 * whether to run the setup path, then registers for bus events.
 */
package com.drasatro.drasatro.push.manager;

import android.app.Application;
import android.content.Context;

import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.event.HandyEvent;
import com.urbanairship.UAirship;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class UrbanAirshipManager {

    private UserManager mUserManager;

    @Inject
    public UrbanAirshipManager(
            final Context context,
            final EventBus bus,
            final UserManager userManager) {
        // Assigned before setupAirship runs, because that path reads mUserManager.
        mUserManager = userManager;
        if (!UAirship.L() && !UAirship.J()) {
            setupAirship((Application) context.getApplicationContext());
        }
        // Registration lets onUserLoggedIn receive login events. EventBus rejects a class with no
        // @Subscribe method, and onUserLoggedIn meets that requirement.
        bus.register(this);
    }

    private void updateAirshipUser() {
        // Does nothing when no user is signed in or when UAirship.J() returns false.
        final User user = mUserManager.getCurrentUser();

        if (UAirship.J() && user != null) {
            final String userId = user.getId();
            UAirship.V().B().d(64);
            UAirship.V().w().F(userId);
        }
    }

    /**
     * The app parameter is not read; setup amounts to one user update.
     */
    private void setupAirship(final Application app) {
        updateAirshipUser();
    }

    @Subscribe
    public void onUserLoggedIn(final HandyEvent.UserLoggedInEvent event) {
        updateAirshipUser();
    }
}
