/*
 * Carries a booking's new recurring frequency as the Gson key "new_freq" and notifies observers
 * whenever it is set.
 */
package com.drasatro.drasatro.booking.bookingedit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Observable;

public final class BookingEditFrequencyRequest extends Observable
{
    @SerializedName( "new_freq" )
    private int mRecurringFrequency;

    private void notifyChanged()
    {
        // Observable skips notifyObservers unless setChanged ran first.
        setChanged();
        notifyObservers();
    }

    public void setRecurringFrequency( final int mRecurringFrequency )
    {
        this.mRecurringFrequency = mRecurringFrequency;
        notifyChanged();
    }

    public int getRecurringFrequency()
    {
        return mRecurringFrequency;
    }
}
