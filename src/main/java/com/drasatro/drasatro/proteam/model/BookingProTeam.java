/*
 * Holds the providers on a booking's pro team, read from a JSON object whose "pro_team" key maps
 * to the list. fromJson parses a string into this form, and the getter returns the list exactly as
 * parsed.
 */
package com.drasatro.drasatro.proteam.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.Provider;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.List;

@Instrumented
public class BookingProTeam implements Serializable {

    @SerializedName("pro_team")
    private List<Provider> mProTeamPros;

    @Nullable
    public static BookingProTeam fromJson(@Nullable String jsonString) {
        // A null string yields null instead of throwing, which matches the @Nullable return.
        if (jsonString == null) {
            return null;
        }

        // Each call builds its own Gson, so no parser state is shared between calls. The date
        // pattern affects only Date-typed fields met while parsing.
        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
        return gson.fromJson(jsonString, BookingProTeam.class);
    }

    public List<Provider> getProTeamPros() {
        return mProTeamPros;
    }

}
