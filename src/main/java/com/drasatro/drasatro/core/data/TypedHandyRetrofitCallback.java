package com.drasatro.drasatro.core.data;

import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Retrofit 1 callback that parses the body into the type argument of its subclass (e.g.
 * {@code BookingGeoStatusHandyRetrofitCallback extends TypedHandyRetrofitCallback<BookingGeoStatus>}).
 */
class TypedHandyRetrofitCallback<T> extends HandyRetrofitCallback {

    TypedHandyRetrofitCallback(final DataManager.Callback callback) {
        super(callback);
    }

    @Override
    @SuppressWarnings("unchecked")
    void success(final String responseBody) {
        if (mCallback == null) {
            return;
        }
        final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        final T result;
        try {
            result = type == Void.class || responseBody == null ? null : (T) DataManager.GSON.fromJson(responseBody, type);
        } catch (final JsonParseException e) {
            mCallback.onError(new DataManager.DataManagerError(DataManager.Type.SERVER, e.getMessage()));
            return;
        }
        mCallback.onSuccess(result);
    }
}
