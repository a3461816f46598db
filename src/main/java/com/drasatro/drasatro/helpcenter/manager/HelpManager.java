/*
 * Answers help center requests arriving on the bus. It registers on the bus in its constructor and
 * stays registered for its whole life. Each RequestHelpCenter event becomes a DataManager help
 * center call, and the outcome is posted back as a success or error event. The request itself
 * carries nothing; the user is read from UserManager at the moment the request is handled.
 */
package com.drasatro.drasatro.helpcenter.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The help center's articles.
 */
@Singleton
public class HelpManager {

    private final EventBus    mBus;
    private final DataManager mDataManager;
    private final UserManager mUserManager;

    @Inject
    public HelpManager(@NonNull final EventBus bus, @NonNull final DataManager dataManager,
            @NonNull final UserManager userManager) {
        mBus = bus;
        mDataManager = dataManager;
        mUserManager = userManager;
        mBus.register(this);
    }

    /**
     * Loads the help center's root node for the signed-in user (with the user's most recent booking) or for a
     * visitor.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onRequestHelpCenter(@NonNull final com.drasatro.drasatro.helpcenter.model.HelpEvent.RequestHelpCenter event) {
        final com.drasatro.drasatro.core.User user = mUserManager.getCurrentUser();
        // A null id, meaning no signed-in user, asks for the visitor's help center.
        mDataManager.getHelpCenter(user == null ? null : user.getId(),
                new DataManager.Callback<com.drasatro.drasatro.helpcenter.model.HelpNodeWrapper>() {
                    @Override
                    public void onSuccess(final com.drasatro.drasatro.helpcenter.model.HelpNodeWrapper wrapper) {
                        // A null wrapper still counts as success, with a null node, which the help
                        // screen shows as the web-page-only fallback without a toast.
                        mBus.post(new com.drasatro.drasatro.helpcenter.model.HelpEvent.ReceiveHelpCenterSuccess(
                                wrapper == null ? null : wrapper.getHelpNode()));
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        mBus.post(new com.drasatro.drasatro.helpcenter.model.HelpEvent.ReceiveHelpCenterError(error));
                    }
                });
    }
}
