/*
 * Stand-in for the app's REST backend: its in-memory state (collections of JSON records), seeded from
 * stubs/backend/seed.json and the seed-*.json files beside it.
 */
package com.drasatro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class BackendState {

    private static final String SEED = "stubs/backend/seed.json";

    private final JsonObject mSeed;
    private JsonObject mData;
    private long mNextId = 5000;

    private BackendState(final JsonObject seed) {
        mSeed = seed;
        reset();
    }

    /**
     * The seed: seed.json and each seed-*.json beside it, their top-level sections merged.
     */
    static BackendState fromSeed() throws IOException {
        final File folder = new File(SEED).getParentFile();
        final JsonObject seed = new JsonObject();
        final File[] files = folder.listFiles((dir, name) -> name.matches("seed(-[\\w-]+)?\\.json"));
        java.util.Arrays.sort(files);
        for (final File file : files) {
            final String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (final java.util.Map.Entry<String, JsonElement> section
                    : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                seed.add(section.getKey(), section.getValue());
            }
        }
        return new BackendState(seed);
    }

    synchronized void reset() {
        mData = mSeed.deepCopy();
    }

    /** A collection of records, made empty on first use. */
    public synchronized JsonArray list(final String collection) {
        if (!mData.has(collection)) {
            mData.add(collection, new JsonArray());
        }
        return mData.getAsJsonArray(collection);
    }

    /** A single settings object of the seed, such as "configuration". */
    public synchronized JsonObject object(final String name) {
        if (!mData.has(name)) {
            mData.add(name, new JsonObject());
        }
        return mData.getAsJsonObject(name);
    }

    public synchronized JsonObject find(final String collection, final String field, final String value) {
        for (final JsonElement element : list(collection)) {
            final JsonObject record = element.getAsJsonObject();
            if (record.has(field) && !record.get(field).isJsonNull()
                    && record.get(field).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    public JsonObject byId(final String collection, final String id) {
        return find(collection, "id", id);
    }

    public synchronized List<JsonObject> where(final String collection, final String field, final String value) {
        final List<JsonObject> records = new ArrayList<>();
        for (final JsonElement element : list(collection)) {
            final JsonObject record = element.getAsJsonObject();
            if (record.has(field) && !record.get(field).isJsonNull()
                    && record.get(field).getAsString().equals(value)) {
                records.add(record);
            }
        }
        return records;
    }

    public synchronized JsonObject add(final String collection, final JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId());
        }
        list(collection).add(record);
        return record;
    }

    public synchronized boolean remove(final String collection, final JsonObject record) {
        return list(collection).remove(record);
    }

    public synchronized String nextId() {
        return Long.toString(mNextId++);
    }
}
