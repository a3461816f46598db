/*
 * Parses a JSON string with Gson into an object that exposes only a single blocked flag.
 */
package com.drasatro.drasatro.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BlockedWrapper {

    /**
     * When the JSON lacks this key, the flag keeps Java's default of false.
     */
    @SerializedName("blocked")
    private boolean blocked;

    /**
     * Builds a new Gson on every call. parser is always a Gson, so the instanceof test always
     * selects the GsonInstrumentation.fromJson branch, which receives the same parser, text and
     * target class.
     */
    public static BlockedWrapper parse(final String blocked) {
        Gson parser = new GsonBuilder().create();
        return (BlockedWrapper) (!(parser instanceof Gson) ? parser.fromJson(blocked, BlockedWrapper.class)
                : GsonInstrumentation.fromJson(parser, blocked, BlockedWrapper.class));
    }

    public boolean isBlocked() {
        return blocked;
    }
}
