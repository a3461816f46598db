/*
 * Adapts Retrofit 1's success and failure to a DataManager.Callback. On success it reads the raw
 * body as UTF-8 text, parses it into a JSONObject and hands that to the subclass's onSuccess, for
 * instance TypedHandyRetrofitCallback, which turns it into a model. Read failures, parse failures,
 * HTTP errors and network errors all reach callback.onError as a DataManagerError whose Type shows
 * where the call failed.
 */
package com.drasatro.drasatro.core.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit 1 callback of the backend's calls: hands the JSON body to {@link #onSuccess(JSONObject)}, and a failure
 * to the DataManager callback as a {@link DataManager.DataManagerError}.
 */
public abstract class HandyRetrofitCallback implements Callback<Response> {

    protected final DataManager.Callback callback;

    protected HandyRetrofitCallback(final DataManager.Callback callback) {
        this.callback = callback;
    }

    protected abstract void onSuccess(JSONObject jsonObject);

    @Override
    public void success(final Response response, final Response raw) {
        final JSONObject json;
        try {
            final String body = read(response);
            // A missing or blank body becomes an empty object rather than a parse error; a body
            // that is a JSON array, not an object, throws JSONException and is reported as SERVER.
            json = body == null || body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
        } catch (final IOException e) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.NETWORK, e.getMessage()));
            return;
        } catch (final JSONException e) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.SERVER, e.getMessage()));
            return;
        }
        onSuccess(json);
    }

    @Override
    public void failure(final RetrofitError error) {
        if (callback == null) {
            return;
        }
        // For an HTTP error the body is read on a best-effort basis, so errorFromResponse gets the
        // status with a null body if reading fails.
        if (error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null) {
            String body = null;
            try {
                body = read(error.getResponse());
            } catch (final IOException ignored) {
            }
            callback.onError(DataManager.errorFromResponse(error.getResponse().getStatus(), body));
        } else {
            // A NETWORK kind maps to NETWORK; every other kind, including HTTP with no response,
            // maps to OTHER.
            callback.onError(new DataManager.DataManagerError(
                    error.getKind() == RetrofitError.Kind.NETWORK ? DataManager.Type.NETWORK : DataManager.Type.OTHER,
                    error.getMessage()));
        }
    }

    /**
     * Reads the whole body into memory 4096 bytes at a time; the finally block closes the stream
     * even when a read throws.
     */
    private static String read(final Response response) throws IOException {
        if (response.getBody() == null) {
            return null;
        }
        final InputStream in = response.getBody().in();
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
