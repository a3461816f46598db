/*
 * Holds one provider search filter as a name and value pair, written by Gson under "name" and
 * "value". The value is kept as Object: a String or Date is stored as given, while the int
 * constructor stores its decimal text, so 7200 becomes "7200".
 */
package com.drasatro.drasatro.search.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ProviderSearchRequestFilter implements Serializable {

    /**
     * Used by ProviderSearchManager; the duration filter carries seconds, so 1.5 hours is sent as
     * "5400".
     */
    public static final String FILTER_KEY_AVAILABLE_DATE_TIME = "availability_date_time";
    public static final String FILTER_KEY_AVAILABLE_DURATION_SECONDS = "availability_duration_seconds";

    @SerializedName("name")
    private String mName;

    @SerializedName("value")
    private Object mValue;

    /**
     * A null value is kept here, but ProviderSearchRequest.addFilter then drops the whole filter
     * because it skips null values.
     */
    public ProviderSearchRequestFilter(@NonNull final String name, @Nullable final String value) {
        mName = name;
        mValue = value;
    }

    public ProviderSearchRequestFilter(
            @NonNull final String name,
            @NonNull final Date availabilityDate
    ) {
        mName = name;
        mValue = availabilityDate;
    }

    public ProviderSearchRequestFilter(@NonNull final String name, final int value) {
        mName = name;
        mValue = String.valueOf(value);
    }

    @Nullable
    public Object getValue() {
        return mValue;
    }

    @NonNull
    public String getName() {
        return mName;
    }
}
