package com.drasatro.drasatro.core.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit 1 callback of the backend's calls: reads the raw JSON body and hands a failure to the DataManager
 * callback as a {@link DataManager.DataManagerError}.
 */
abstract class HandyRetrofitCallback implements Callback<Response> {

    protected final DataManager.Callback mCallback;

    HandyRetrofitCallback(final DataManager.Callback callback) {
        mCallback = callback;
    }

    abstract void success(String responseBody);

    @Override
    public void success(final Response response, final Response raw) {
        final String body;
        try {
            body = read(response);
        } catch (final IOException e) {
            mCallback.onError(new DataManager.DataManagerError(DataManager.Type.NETWORK, e.getMessage()));
            return;
        }
        success(body);
    }

    @Override
    public void failure(final RetrofitError error) {
        if (mCallback == null) {
            return;
        }
        if (error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null) {
            String body = null;
            try {
                body = read(error.getResponse());
            } catch (final IOException ignored) {
            }
            mCallback.onError(DataManager.errorFromResponse(error.getResponse().getStatus(), body));
        } else {
            mCallback.onError(new DataManager.DataManagerError(
                    error.getKind() == RetrofitError.Kind.NETWORK ? DataManager.Type.NETWORK : DataManager.Type.OTHER,
                    error.getMessage()));
        }
    }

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
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
