/*
 * Carries the result of a provider request: availability and success flags, a message, the
 * resulting booking and analytics data.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.booking.Booking;

import java.io.Serializable;

public final class ProviderRequestResponse implements Serializable {

    /**
     * Stays false when the key is missing, as do the other primitive flags below, so an absent
     * flag reads the same as a false one.
     */
    @SerializedName("available")
    private boolean available;
    @SerializedName("analytics")
    private BookingProRequestResponseAnalytics analytics;
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private boolean success;
    @SerializedName("booking")
    private Booking booking;

    public BookingProRequestResponseAnalytics getAnalytics() {
        return analytics;
    }

    public Booking getBooking() {
        return booking;
    }

    public String getMessage() {
        return message;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Holds the hours before the job as a float; this class declares no getter for it.
     */
    public static final class BookingProRequestResponseAnalytics implements Serializable {
        @SerializedName("hours_before_job")
        private float hoursBeforeJob;
    }
}
