/*
 * Sends help-contact notifications when asked through the event bus. The singleton registers
 * itself on the EventBus when it is built. Each RequestNotifyHelpContact event's body goes to
 * DataManager.sendNotifyHelpContact. The result is posted back on the same bus as a success or
 * error event, so callers listen for those events rather than getting a return value.
 */
package com.drasatro.drasatro.helpcenter.helpcontact.manager;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.helpcenter.model.HelpEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.mime.TypedInput;

@Singleton
public class HelpContactManager {

    private final EventBus bus;

    private final DataManager dataManager;

    @Inject
    public HelpContactManager(
            final EventBus bus,
            final DataManager dataManager
    ) {
        this.bus = bus;
        // Registration happens in the constructor, so the handler below can receive events as soon
        // as the instance exists.
        this.bus.register(this);
        this.dataManager = dataManager;
    }

    @Subscribe
    public void onRequestNotifyHelpContact(final HelpEvent.RequestNotifyHelpContact event) {
        final TypedInput body = event.body;
        dataManager.sendNotifyHelpContact(body, new DataManager.Callback<Void>() {
            @Override
            public void onSuccess(final Void v) {
                bus.post(new HelpEvent.ReceiveNotifyHelpContactSuccess());
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                // The DataManager error is carried inside the posted event for subscribers to
                // inspect.
                bus.post(new HelpEvent.ReceiveNotifyHelpContactError(error));
            }
        });
    }
}
