/*
 * Holds customer preferences and a message to the pro, mapped by Gson to "instructions" and
 * "msg_to_pro". Each setter stores its value and then notifies observers, so anything observing
 * the object sees every edit.
 */
package com.drasatro.drasatro.booking.bookingedit.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.Instructions;

import java.util.Observable;

public final class BookingUpdateNoteToProTransaction extends Observable
{
    @SerializedName( "instructions" )
    private Instructions mCustomerPreferences;
    @SerializedName( "msg_to_pro" )
    private String mMessageToPro;

    private void notifyChanged()
    {
        setChanged();
        notifyObservers();
    }

    public void setCustomerPreferences(final Instructions preferences) {
        // Notifies the same way notifyChanged does: setChanged first, then notifyObservers.
        mCustomerPreferences = preferences;
        setChanged();
        notifyObservers();
    }

    public void setMessageToPro( final String msgToPro )
    {
        this.mMessageToPro = msgToPro;
        notifyChanged();
    }

    @Nullable
    public Instructions getCustomerPreferences()
    {
        return mCustomerPreferences;
    }

    public String getMessageToPro()
    {
        return mMessageToPro;
    }
}
