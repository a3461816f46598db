/*
 * Turns Retrofit's two-way callback into two outcomes that subclasses implement: onSuccess, which
 * gets a non-null body, and onError, which gets a DataManagerError built from the HTTP code or the
 * thrown exception.
 */
package com.drasatro.drasatro.core.data.callback;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit 2 callback that hands a successful body to {@link #onSuccess} and every failure, as a
 * {@link DataManager.DataManagerError}, to {@link #onError}.
 */
public abstract class HandyRetrofit2Callback<T> implements Callback<T> {

    @Override
    public void onResponse(@NonNull final Call<T> call, @NonNull final Response<T> response) {
        // A 2xx reply with no body, such as a 204, still counts as an error here, and the error is
        // built from its code.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onError(DataManager.errorFromResponse(response.code(), readErrorBody(response)));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<T> call, @NonNull final Throwable throwable) {
        // A cancelled call reports nothing at all, neither success nor error.
        if (!call.isCanceled()) {
            // An IOException, such as a timeout or a lost connection, maps to NETWORK; any other
            // throwable, for example a parsing failure, maps to OTHER.
            onError(new DataManager.DataManagerError(throwable instanceof IOException
                    ? DataManager.Type.NETWORK : DataManager.Type.OTHER, throwable.getMessage()));
        }
    }

    /**
     * Returns null when there is no error body or reading it fails, and errorFromResponse then
     * receives null as the body text.
     */
    private static String readErrorBody(final Response<?> response) {
        try {
            return response.errorBody() != null ? response.errorBody().string() : null;
        } catch (final IOException e) {
            return null;
        }
    }

    public abstract void onSuccess(@NonNull T response);

    public abstract void onError(@NonNull DataManager.DataManagerError error);
}
