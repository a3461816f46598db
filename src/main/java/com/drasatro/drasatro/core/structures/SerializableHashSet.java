/*
 * String set that converts to and from JSON with one shared Gson and a type token of this
 * subclass, so parsing yields this type.
 */
package com.drasatro.drasatro.core.structures;

import androidx.annotation.NonNull;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashSet;

@Instrumented
public class SerializableHashSet extends HashSet<String> implements Serializable {
    private static final Type TYPE = new TypeToken<SerializableHashSet>() {}.getType();
    private static final Gson  GSON = new Gson();

    @NonNull
    @Override
    public String[] toArray() {
        // Narrows the result to String[]; the array sized to size() is filled in place with no
        // reallocation.
        return toArray(new String[size()]);
    }

    @NonNull
    public static SerializableHashSet fromJson(String json) {
        SerializableHashSet set = null;
        try {
            set = GsonInstrumentation.fromJson(GSON, json, TYPE);
        }
        catch (Exception e) {
            // unparseable input falls back to an empty set
        }
        // Null input and parse failures both end here as null, so the caller always receives a
        // non-null set.
        return set == null ? new SerializableHashSet() : set;
    }

    @NonNull
    public String toJson() {
        return GsonInstrumentation.toJson(GSON, this, TYPE);
    }
}
