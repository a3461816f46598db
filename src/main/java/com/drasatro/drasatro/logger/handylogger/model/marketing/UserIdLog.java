/*
 * Marketing payload holding an event name chosen by the caller and an optional user id; one
 * constructor takes the id directly, the other reads it from a User.
 */
package com.drasatro.drasatro.logger.handylogger.model.marketing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.logger.handylogger.constants.MarketingEventName;

/**
 * Generic logging class containing eventName and userId params.
 */
public class UserIdLog extends MarketingLog
{
    @SerializedName( "user_id" )
    private String mUserId;

    public UserIdLog( @NonNull final MarketingEventName eventName, @Nullable final String userId )
    {
        super( eventName );
        mUserId = userId;
    }

    /**
     * When user is null the id field is never assigned and stays null, the same result as passing
     * a null id to the other constructor.
     */
    public UserIdLog( @NonNull final MarketingEventName eventName, @Nullable final User user )
    {
        super( eventName );
        if ( user != null )
        {
            mUserId = user.getId();
        }
    }
}
