/*
 * Adds a numeric user ID to the shared super-properties, serialized by Gson under the key held in
 * USER_ID.
 */
package com.drasatro.drasatro.logger.handylogger.model;

import com.google.gson.annotations.SerializedName;

public class EventSuperProperties extends EventSuperPropertiesBase
{
    /**
     * Public constant that also serves as the Gson key for the field below.
     */
    public static final String USER_ID = "user_id";
    @SerializedName( USER_ID )
    private int mUserid;

    public EventSuperProperties(
            final int userId,
            final String date,
            final String appType,
            final String appName,
            final String appId,
            final String env )
    {
        super( date, appType, appName, appId, env );
        mUserid = userId;
    }
}
