/*
 * Builds a response object from a JSONObject and exposes the deep link returned after a rating.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONObject;

@Instrumented
public class RateProResponse implements Serializable {
    @SerializedName("post_rating_deeplink")
    private String mPostRatingDeeplink;

    @NonNull
    public static RateProResponse fromJsonObject(final JSONObject jsonObject) {
        // Turns the object into JSON text through the instrumentation helpers, then parses it with
        // a new Gson instance on each call; only the "post_rating_deeplink" key is read.
        return GsonInstrumentation.fromJson(new Gson(),
                !(jsonObject instanceof JSONObject) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject),
                RateProResponse.class);
    }

    public String getPostRatingDeeplink() {
        return mPostRatingDeeplink;
    }
}
