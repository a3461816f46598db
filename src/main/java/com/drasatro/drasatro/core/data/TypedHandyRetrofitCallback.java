/*
 * Parses the JSON object with DataManager.GSON into the concrete type argument that the subclass
 * fixed, read by reflection, then passes the result to callback.onSuccess. A Gson parse failure
 * goes to callback.onError as SERVER.
 */
package com.drasatro.drasatro.core.data;

import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Retrofit 1 callback that parses the JSON body into the type argument of its subclass (e.g.
 * {@code BookingGeoStatusHandyRetrofitCallback extends TypedHandyRetrofitCallback<BookingGeoStatus>}).
 */
public class TypedHandyRetrofitCallback<T> extends HandyRetrofitCallback {

    protected TypedHandyRetrofitCallback(final DataManager.Callback callback) {
        super(callback);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onSuccess(final JSONObject jsonObject) {
        if (callback == null) {
            return;
        }
        // Works only when the runtime class directly extends TypedHandyRetrofitCallback with a
        // concrete type argument; for the example in the class comment this gives
        // BookingGeoStatus.
        final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        final T result;
        try {
            // Void skips parsing and delivers null; any other type is parsed from the object's
            // JSON text.
            result = type == Void.class ? null : (T) DataManager.GSON.fromJson(jsonObject.toString(), type);
        } catch (final JsonParseException e) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.SERVER, e.getMessage()));
            return;
        }
        callback.onSuccess(result);
    }
}
