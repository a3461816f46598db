/*
 * Holds the start date for a duplicate booking as a Serializable payload, which Gson writes under
 * the key date_start.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DuplicateBookingRequest implements Serializable
{
    @SerializedName(value = "date_start")
    private final Date mDateStart;

    public DuplicateBookingRequest( @NonNull final Date dateStart )
    {
        this.mDateStart = dateStart;
    }
}
