/*
 * Turns each posted EventLog into a JSON event tagged with the current session id, tracks it with
 * Mixpanel and buffers it in mEvents. When the buffer reaches MAX_EVENTS_A_BUNDLE, or when an
 * activity pauses, saveBundle wraps the buffer with super properties, writes it as a file under
 * LOGS_FOLDER and starts a new buffer. Then sendLogs posts every saved file through DataManager. A
 * file is removed only from the success callback, so a failed post leaves it for the next send.
 * addLog and saveBundle are synchronized on the manager, so the buffer is not swapped while an
 * event is being added.
 */
package com.drasatro.drasatro.logger.handylogger;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.constant.PrefsKey;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.ActivityLifecycleEvent;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.FileManager;
import com.drasatro.drasatro.logger.handylogger.model.EventLogResponse;
import com.drasatro.drasatro.logger.handylogger.model.EventSuperProperties;
import com.drasatro.drasatro.logger.handylogger.model.Session;
import com.drasatro.shared.core.logs.EventLog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Collects the event logs posted on the bus: each goes to Mixpanel at once and, with the session it belongs to,
 * into a bundle. A full bundle, and the open one whenever an activity pauses, is kept as a file until the
 * event-log endpoint has taken it.
 */
public class EventLogManager {

    static final String LOGS_FOLDER         = "event_logs";
    /**
     * At 50 buffered events addLog saves and sends without waiting for a pause, which caps a
     * bundle at 50 events.
     */
    static final int    MAX_EVENTS_A_BUNDLE = 50;

    private final Context                   mContext;
    private final DataManager               mDataManager;
    private final FileManager               mFileManager;
    private final DefaultPreferencesManager mPrefsManager;
    private final UserManager               mUserManager;
    private final MixpanelAPI               mMixpanelAPI;
    /**
     * Holds the events not yet written to a file; saveBundle replaces it with a fresh array after
     * writing.
     */
    private       JsonArray                 mEvents = new JsonArray();

    @Inject
    public EventLogManager(@NonNull final Context context, @NonNull final EventBus bus,
            @NonNull final DataManager dataManager, @NonNull final FileManager fileManager,
            @NonNull final DefaultPreferencesManager prefsManager, @NonNull final UserManager userManager,
            @NonNull final MixpanelAPI mixpanelAPI) {
        mContext = context;
        mDataManager = dataManager;
        mFileManager = fileManager;
        mPrefsManager = prefsManager;
        mUserManager = userManager;
        mMixpanelAPI = mixpanelAPI;
        // Registering in the constructor means events reach addLog and onActivityPaused as soon as
        // the manager is built.
        bus.register(this);
    }

    @Subscribe
    public synchronized void addLog(@NonNull final EventLog eventLog) {
        final JsonObject event = DataManager.GSON.toJsonTree(eventLog).getAsJsonObject();
        // Session.getCurrent also stamps the session as active, so each logged event keeps the
        // session going. A gap of more than 30 minutes between events gives the next event a
        // session id one higher.
        event.addProperty("session_id", Session.getCurrent(mPrefsManager).getId());
        mEvents.add(event);
        try {
            // The Mixpanel copy is rebuilt from the Gson tree as an org.json object. If that
            // fails, the event is skipped for Mixpanel only and stays in the bundle.
            mMixpanelAPI.track(eventLog.getEventType(), new JSONObject(event.toString()));
        } catch (final JSONException ignored) {
        }
        // Checked after adding, so the 50th event triggers the save and that bundle holds exactly
        // 50 events.
        if (mEvents.size() >= MAX_EVENTS_A_BUNDLE) {
            saveBundle();
            sendLogs();
        }
    }

    @Subscribe
    public void onActivityPaused(@NonNull final ActivityLifecycleEvent.Paused event) {
        saveBundle();
        sendLogs();
    }

    private synchronized void saveBundle() {
        // An empty buffer writes no file, but the callers still run sendLogs, which retries older
        // files.
        if (mEvents.size() == 0) {
            return;
        }
        final User user = mUserManager.getCurrentUser();
        // Only an all-digit id is parsed. A missing user, a null id or an id like "abc12" sends
        // user id 0, while "123" sends 123.
        final int userId = user != null && user.getId() != null && user.getId().matches("\\d+")
                ? Integer.parseInt(user.getId()) : 0;
        final JsonObject bundle = new JsonObject();
        bundle.add("super_properties", DataManager.GSON.toJsonTree(new EventSuperProperties(
                userId,
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date()),
                "consumer",
                "drasatro",
                mContext.getPackageName(),
                mPrefsManager.getString(PrefsKey.ENVIRONMENT, "production"))));
        bundle.add("events", mEvents);
        // The file name is the current time in milliseconds, a dash and the event count, such as
        // "...-50.json". The count is read before the buffer is replaced.
        mFileManager.saveFile(LOGS_FOLDER, System.currentTimeMillis() + "-" + mEvents.size() + ".json",
                bundle.toString());
        // The bundle text was already built by toString, so swapping in a new array leaves the
        // written file unchanged.
        mEvents = new JsonArray();
    }

    /**
     * Sends each kept bundle; a bundle's file goes once the endpoint has taken it.
     */
    public void sendLogs() {
        for (final File file : mFileManager.getFiles(LOGS_FOLDER)) {
            final String json = mFileManager.readFile(file);
            // A file that reads as null is skipped and left for a later call.
            if (json == null) {
                continue;
            }
            mDataManager.postLogs(DataManager.GSON.fromJson(json, JsonObject.class),
                    new DataManager.Callback<EventLogResponse>() {
                        @Override
                        public void onSuccess(final EventLogResponse response) {
                            // Because deletion happens only here, a file whose post fails, or has
                            // not answered yet, is posted again by the next sendLogs call.
                            mFileManager.deleteFile(file);
                        }

                        @Override
                        public void onError(final DataManager.DataManagerError error) {
                            // kept for the next try
                        }
                    });
        }
    }
}
