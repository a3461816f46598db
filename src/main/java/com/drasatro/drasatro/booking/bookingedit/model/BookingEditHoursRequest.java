/*
 * Request body for changing a booking's hours. It has setters only, and Gson reads the private
 * fields by reflection, writing them as "apply_to_recurring" and "new_hrs".
 */
package com.drasatro.drasatro.booking.bookingedit.model;

import com.google.gson.annotations.SerializedName;

public final class BookingEditHoursRequest
{
    @SerializedName( "apply_to_recurring" )
    private boolean mApplyToRecurring;
    @SerializedName( "new_hrs" )
    private double mNewBaseHrs;

    public void setApplyToRecurring( final boolean applyToRecurring )
    {
        this.mApplyToRecurring = applyToRecurring;
    }

    public void setNewBaseHrs( final double newBaseHrs )
    {
        this.mNewBaseHrs = newBaseHrs;
    }
}
