/*
 * Sets up and holds the app-wide chat and network services. init must run before getInstance
 * returns anything other than null. It switches logging on or off, and when no instance exists or
 * the Application differs, it builds one: this creates the Retrofit network service and the
 * app-update manager, and initializes SendBird and the ThreeTen time library. The chat service is
 * created on first use from the network service and event logger. login goes through it, while
 * isChatConnected and disconnectChat act only once it exists.
 */
package com.drasatro.shared.core;

import android.app.Application;

import com.drasatro.shared.Log;
import com.drasatro.shared.app.update.HdyAppUpdateManager;
import com.drasatro.shared.core.logs.EventLogger;
import com.drasatro.shared.sendbird.SendBirdHelper;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.sendbird.android.SendBird;

import retrofit2.Retrofit;

public class HandyLibrary {

    private static final String TAG = HandyLibrary.class.getCanonicalName();//$NON-NLS-1$

    private final static String SEND_BIRD_APP_ID = "YOUR_SENDBIRD_APP_ID";//$NON-NLS-1$

    /**
     * Null until init runs.
     */
    private static HandyLibrary sHandyLibrary;

    private final Application mApplication;
    private ChatService mChatService;
    private NetworkService mNetworkService;
    private EventLogger mEventLogger;
    private HdyAppUpdateManager mHdyAppUpdateManager;

    public static void init(final Application pApplication,
                            final Retrofit pRetrofit,
                            final EventLogger pEventLogger,
                            final boolean pIsErrorLogDisabled)
    {
        // The log switch is set on every call, even when the existing instance is kept.
        Log.setLogEnabled(!pIsErrorLogDisabled);
        // One library for each application: a new application (a new process, or a test's) gets its own
        if (sHandyLibrary == null || sHandyLibrary.mApplication != pApplication) {
            // When the existing instance is kept, the Retrofit and event logger passed in are
            // ignored.
            sHandyLibrary = new HandyLibrary(pApplication, pRetrofit, pEventLogger);
        }
    }

    private HandyLibrary(final Application pApplication,
                         final Retrofit pRetrofit,
                         final EventLogger pEventLogger)
    {
        mApplication = pApplication;
        mNetworkService = pRetrofit.create(NetworkService.class);
        mEventLogger = pEventLogger;
        mHdyAppUpdateManager = new HdyAppUpdateManager(pApplication, pEventLogger);
        SendBird.init(SEND_BIRD_APP_ID, pApplication);
        AndroidThreeTen.init(pApplication);
    }

    public boolean isChatConnected() {
        // Checking the field instead of calling getChatService avoids creating a chat service just
        // to report false.
        if (mChatService != null) {
            return getChatService().isAuthenticated();
        } else {
            return false;
        }
    }

    public void disconnectChat() {
        if (mChatService != null) {
            getChatService().disconnect();
        }
    }

    public ChatService getChatService() {
        if (mChatService == null) {
            // Created on the first call; later calls return the same object.
            mChatService = new SendBirdHelper(mNetworkService, getEventLogger());
        }

        return mChatService;
    }

    /**
     * Returns null until init has been called.
     */
    public static HandyLibrary getInstance() {
        return sHandyLibrary;
    }

    public void login(String pUserId,
                      ChatService.UserType pUserType,
                      boolean pCompleteLogin,
                      HandyListener<Error> pCompletionListener)
    {
        // Goes through getChatService, so login creates the chat service if none exists yet.
        getChatService().authenticate(pUserId, pUserType, pCompleteLogin, pCompletionListener);
    }

    public EventLogger getEventLogger() {
        return mEventLogger;
    }

    public HdyAppUpdateManager getHdyAppUpdateManager() {
        return mHdyAppUpdateManager;
    }
}
