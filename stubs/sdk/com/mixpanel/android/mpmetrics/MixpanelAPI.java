/*
 * Stand-in for Mixpanel (its analytics server can't be had): one instance a token, keeping the identity and the
 * events tracked on this device and writing them to the log.
 */
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixpanelAPI {

    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    private final List<String> mTrackedEvents = Collections.synchronizedList(new ArrayList<>());
    private String mDistinctId;

    public static synchronized MixpanelAPI getInstance(final Context context, final String token) {
        MixpanelAPI instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new MixpanelAPI();
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    public void identify(final String distinctId) {
        mDistinctId = distinctId;
    }

    public String getDistinctId() {
        return mDistinctId;
    }

    public void track(final String eventName, final JSONObject properties) {
        mTrackedEvents.add(eventName);
        Log.d("Mixpanel", eventName + " " + properties);
    }

    public void reset() {
        mDistinctId = null;
    }

    public List<String> getTrackedEvents() {
        return new ArrayList<>(mTrackedEvents);
    }
}
