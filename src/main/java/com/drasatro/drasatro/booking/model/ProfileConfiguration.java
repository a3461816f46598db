/*
 * Gson fills this model with two flags that turn the profile and its book button on or off.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileConfiguration implements Serializable
{
    /**
     * A key missing from the JSON leaves its flag false, so that feature reads as disabled.
     */
    @SerializedName( "book_button_enabled" )
    private boolean mBookButtonEnabled;

    @SerializedName( "profile_enabled" )
    private boolean mProfileEnabled;

    public boolean getBookButtonEnabled()
    {
        return this.mBookButtonEnabled;
    }

    public boolean getProfileEnabled()
    {
        return this.mProfileEnabled;
    }
}
