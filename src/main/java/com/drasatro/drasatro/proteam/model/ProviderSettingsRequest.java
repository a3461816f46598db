/*
 * Collects per-category setting values and turns them into a JSON request body. Callers fill the
 * two maps through the getters, then toRequestBody serializes the object with the nested
 * Serializer, giving {"cleaning": {...}, "handymen": {...}}. Each map becomes a flat JSON object
 * of string fields, and a null value is written as JSON null because serializeNulls is on.
 */
package com.drasatro.drasatro.proteam.model;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit.mime.TypedByteArray;

public class ProviderSettingsRequest implements Serializable {

    /**
     * The getters return these same map instances, so callers put values into them in place before
     * calling toRequestBody.
     */
    private HashMap<String, String> mCleaningValues = new HashMap<>();

    private HashMap<String, String> mHandymenValues = new HashMap<>();

    @NonNull
    public final TypedByteArray toRequestBody() {
        // Registering Serializer for this exact class replaces reflective serialization, so field
        // names like mCleaningValues never reach the JSON. The date format has no effect, since
        // only strings are written.
        final String jsonString = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapter(
                        ProviderSettingsRequest.class,
                        new Serializer()
                )
                .serializeNulls()
                .create()
                .toJsonTree(this)
                .toString();
        // String.getBytes() here encodes with the platform default charset.
        return new TypedByteArray("application/json", jsonString.getBytes());
    }

    @NonNull
    public HashMap<String, String> getCleaningValues() {
        return mCleaningValues;
    }

    @NonNull
    public HashMap<String, String> getHandymenValues() {
        return mHandymenValues;
    }

    private static final class Serializer implements JsonSerializer<ProviderSettingsRequest> {

        @NonNull
        private JsonObject toJsonObject(@NonNull HashMap<String, String> values) {
            JsonObject jsonObject = new JsonObject();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String name = entry.getKey();
                String value = entry.getValue();
                // Example: a map of a to "1" and b to null gives {"a":"1","b":null}. Adding null
                // stores JsonNull, which stays in the output because serializeNulls is on.
                jsonObject.add(name, value == null ? null : new JsonPrimitive(value));
            }
            return jsonObject;
        }

        @Override
        public JsonElement serialize(
                ProviderSettingsRequest src,
                Type typeOfSrc,
                JsonSerializationContext context
        ) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("cleaning", toJsonObject(src.getCleaningValues()));
            jsonObject.add("handymen", toJsonObject(src.getHandymenValues()));
            return jsonObject;
        }
    }
}
