/*
 * Turns an object into a JSON tree with DataManager's shared Gson instance, then puts each
 * top-level member into a bundle by its JSON type; null members are left out. The object must
 * serialize to a JSON object, or getAsJsonObject throws.
 */
package com.drasatro.drasatro.library.util;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class IOUtils {

    private IOUtils() {
    }

    /**
     * The object's serialized fields as a bundle: numbers, booleans and text as such, anything else as JSON text.
     */
    @NonNull
    public static Bundle toBundle(@NonNull final Object object) {
        final Bundle bundle = new Bundle();
        final JsonObject json = DataManager.GSON.toJsonTree(object).getAsJsonObject();
        for (final Map.Entry<String, JsonElement> entry : json.entrySet()) {
            final JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                // Every number becomes a double, so an int field 3 is read back as 3.0 with
                // getDouble.
                bundle.putDouble(entry.getKey(), value.getAsDouble());
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                bundle.putBoolean(entry.getKey(), value.getAsBoolean());
            } else if (value.isJsonPrimitive()) {
                bundle.putString(entry.getKey(), value.getAsString());
            } else if (!value.isJsonNull()) {
                // Arrays and nested objects go in as their JSON text, e.g. "[1,2]".
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return bundle;
    }
}
