/*
 * Pairs a list of pro-team edits with a source string under the JSON keys "pro_team_edits" and
 * "source", so Gson can map both to and from one JSON object.
 */
package com.drasatro.drasatro.proteam.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ProTeamEditWrapper {

    @SerializedName("pro_team_edits")
    private List<ProTeamEdit> mProTeamEdits;

    @SerializedName("source")
    private String mSource;

    public ProTeamEditWrapper(final List<ProTeamEdit> proTeamEdits, final String source) {
        mProTeamEdits = new ArrayList<>();
        // The list is kept by reference, so later changes to the caller's list show through here.
        // A null argument leaves the field null.
        mProTeamEdits = proTeamEdits;
        mSource = source;
    }

    @Nullable
    public static ProTeamEditWrapper fromJson(@NonNull final String jsonString) {
        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        return gson.fromJson(jsonString, ProTeamEditWrapper.class);
    }

}
