/*
 * Turns notification request events on the bus into data-layer calls and posts the outcome back on
 * the same bus. The constructor subscribes the instance, so the handler runs for each
 * HandyNotificationsEvent posted. The handler forwards the event's fields to the data manager with
 * a callback that posts a success or an error response event. Callers listen for those response
 * events rather than getting a return value.
 */
package com.drasatro.drasatro.notifications.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.HandyEvent;
import com.drasatro.drasatro.notifications.model.HandyNotification;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class NotificationManager {

    private final EventBus mBus;
    private final DataManager mDataManager;

    @Inject
    public NotificationManager(
            final EventBus bus,
            final DataManager dataManager
    ) {
        mBus = bus;
        // Nothing here unregisters, so the instance keeps receiving events for as long as the bus
        // holds it.
        mBus.register(this);
        mDataManager = dataManager;
    }

    @Subscribe
    public void onRequestNotifications(
            @NonNull final HandyEvent.RequestEvent.HandyNotificationsEvent event
    ) {
        // The user id and paging values are passed through unchanged; how count, sinceId and
        // untilId bound the results is left to the data manager.
        mDataManager.getNotifications(
                event.getUserId(),
                event.getCount(),
                event.getSinceId(),
                event.getUntilId(),
                new DataManager.Callback<HandyNotification.ResultSet>() {

                    @Override
                    public void onSuccess(final HandyNotification.ResultSet resultSet) {
                        // The result set is wrapped as is; success subscribers receive the same
                        // object the data manager delivered.
                        mBus.post(new HandyEvent.ResponseEvent.HandyNotificationsSuccess(
                                resultSet));
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        mBus.post(new HandyEvent.ResponseEvent.HandyNotificationsError(error));
                    }
                }
        );
    }
}
