package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * The server's answer with the booking options (the questions) of a service.
 */
public class BookingOptionsWrapper {

    @SerializedName("service_id")
    private int mServiceId;

    @SerializedName("service_name")
    private String mServiceName;

    @SerializedName("timezone")
    private String mTimeZone;

    @SerializedName("booking_options")
    private List<BookingOption> mBookingOptions;

    public int getServiceId() {
        return mServiceId;
    }

    public String getServiceName() {
        return mServiceName;
    }

    /**
     * The time zone of the service's bookings, as in TimeZone.getTimeZone.
     */
    public String getTimeZone() {
        return mTimeZone;
    }

    @NonNull
    public List<BookingOption> getBookingOptions() {
        return mBookingOptions == null ? new ArrayList<BookingOption>() : mBookingOptions;
    }

    @SerializedName("zipcode")
    private String mZipCode;

    /**
     * The zip code of the user's address on file, or null.
     */
    @Nullable
    public String getZipCode() {
        return mZipCode;
    }
}
