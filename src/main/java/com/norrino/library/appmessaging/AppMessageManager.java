package com.norrino.library.appmessaging;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrino.library.env.EnvUtils;
import com.norrino.library.webservice.appmessage.AppMessage;
import com.norrino.library.webservice.appmessage.AppMessageFacade;
import com.norrino.library.webservice.appmessage.AppMessageList;
import com.norrino.library.webservice.appmessage.AppMessageServiceFactory;
import com.norrino.library.webservice.appmessage.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import timber.log.Timber;

/**
 * Fetches the app messages (update notices, announcements) of the gateway's AppMessageService, shows them one at a
 * time in the dialogs of {@link AppMessageFacade} over the activity in front, and remembers the last one the user
 * has seen so it is not shown again.
 */
public class AppMessageManager {

    private static final String PREFERENCES_NAME = "APP_MESSAGE_PREFERENCES";
    private static final String LAST_MESSAGE_VIEWED_KEY = "LAST_MESSAGE_VIEWED";
    private static final int API_VERSION = 1;

    private static AppMessageManager sInstance;

    private final Context mContext;
    private final String mAppName;
    private final List<AppMessage> mPendingMessages = new ArrayList<>();
    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    private AppMessageManager(@NonNull final Application application, @NonNull final String appName) {
        mContext = application;
        mAppName = appName;
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * Creates this application's app message manager, or returns the existing one.
     *
     * @param application the application whose activities show the messages
     * @param appName     the name the gateway knows the app by
     */
    public static synchronized AppMessageManager createInstance(@NonNull final Application application,
                                                                @NonNull final String appName) {
        if (sInstance == null) {
            sInstance = new AppMessageManager(application, appName);
        }
        return sInstance;
    }

    public static synchronized AppMessageManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("createInstance must be called before getInstance");
        }
        return sInstance;
    }

    /**
     * @return the id of the last message the user has seen, 0 when none
     */
    public int getLastMessageViewed() {
        return getPreferences().getInt(LAST_MESSAGE_VIEWED_KEY, 0);
    }

    /**
     * Marks the message as seen: neither it nor any older message is shown again.
     */
    public synchronized void dismissMessage(@NonNull final AppMessage appMessage) {
        mPendingMessages.remove(appMessage);
        if (appMessage.getId() > getLastMessageViewed()) {
            getPreferences().edit().putInt(LAST_MESSAGE_VIEWED_KEY, appMessage.getId()).apply();
        }
    }

    /**
     * Forgets the messages seen and the ones waiting, so that every message is fetched and shown again.
     */
    public synchronized void clearMessages() {
        mPendingMessages.clear();
        getPreferences().edit().remove(LAST_MESSAGE_VIEWED_KEY).apply();
    }

    /**
     * Shows the next message not seen yet, fetching the messages newer than the last one seen when none waits.
     */
    public void showNextMessage() {
        final AppMessage next = nextPendingMessage();
        if (next != null) {
            show(next);
            return;
        }
        new AppMessageServiceFactory().createService(mContext, API_VERSION).getAppMessages(
                mAppName,
                EnvUtils.getVersionCode(mContext),
                getLastMessageViewed(),
                new Callback<AppMessageList>() {
                    @Override
                    public void success(final AppMessageList appMessageList, final Response response) {
                        onMessagesFetched(appMessageList);
                    }

                    @Override
                    public void failure(final RetrofitError error) {
                        Timber.w(error, "Could not fetch the app messages");
                    }
                });
    }

    private void onMessagesFetched(@Nullable final AppMessageList appMessageList) {
        final int lastMessageViewed = getLastMessageViewed();
        synchronized (this) {
            mPendingMessages.clear();
            if (appMessageList != null) {
                for (final Message message : appMessageList.getMessages()) {
                    if (message.getId() > lastMessageViewed) {
                        mPendingMessages.add(message);
                    }
                }
            }
        }
        final AppMessage next = nextPendingMessage();
        if (next != null) {
            show(next);
        }
    }

    @Nullable
    private synchronized AppMessage nextPendingMessage() {
        return mPendingMessages.isEmpty() ? null : mPendingMessages.get(0);
    }

    private void show(@NonNull final AppMessage appMessage) {
        final Activity activity = mCurrentActivity.get();
        if (activity == null || activity.isFinishing()) {
            Timber.d("No activity to show app message %d over", appMessage.getId());
            return;
        }
        final AlertDialog dialog = AppMessageFacade.createDialog(activity, appMessage);
        if (dialog == null) {
            Timber.w("Unknown app message type %d, skipping message %d", appMessage.getTypeId(), appMessage.getId());
            dismissMessage(appMessage);
            return;
        }
        dialog.show();
    }

    private SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull final Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull final Activity activity) {
            mCurrentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull final Activity activity) {
            if (mCurrentActivity.get() == activity) {
                mCurrentActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityStopped(@NonNull final Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull final Activity activity) {
        }
    }
}
