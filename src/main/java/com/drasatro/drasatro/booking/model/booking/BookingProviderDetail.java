/*
 * Everything about the pro on one booking, read by Gson: the assignment status, the provider, the
 * provider's location, the response to the request and a rating. Only the assignment is annotated
 * non-null, so callers check the provider, location and request for null before use.
 */
package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.ProviderRequest;

import java.io.Serializable;

public class BookingProviderDetail implements Serializable {

    @SerializedName("assignment_status")
    private BookingProviderAssignment mBookingProviderAssignment;

    @SerializedName("provider")
    private Provider mProvider;

    @SerializedName("location")
    private ProviderLocation mProviderLocation;

    @SerializedName("request_response")
    private ProviderRequest mProviderRequest;

    /**
     * Defaults to 0 when the JSON has no "rating" key.
     */
    @SerializedName("rating")
    private int mRating;

    @NonNull
    public BookingProviderAssignment getBookingProviderAssignment() {
        return mBookingProviderAssignment;
    }

    @Nullable
    public Provider getProvider() {
        return mProvider;
    }

    @Nullable
    public ProviderLocation getProviderLocation() {
        return mProviderLocation;
    }

    @Nullable
    public ProviderRequest getProviderRequest() {
        return mProviderRequest;
    }

    public int getRating() {
        return mRating;
    }
}
