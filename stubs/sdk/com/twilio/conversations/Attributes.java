// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations;

import org.json.JSONObject;

/** JSON attributes of a conversation or message. */
public class Attributes {
    public static final Attributes DEFAULT = new Attributes(new JSONObject());

    private final JSONObject mJsonObject;

    public Attributes(JSONObject jsonObject) {
        mJsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return mJsonObject;
    }

    @Override
    public String toString() {
        return String.valueOf(mJsonObject);
    }
}
