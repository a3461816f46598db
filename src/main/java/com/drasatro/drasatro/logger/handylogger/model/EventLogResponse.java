/*
 * Holds the bundle ID that Gson reads from a JSON response and exposes it through a getter.
 */
package com.drasatro.drasatro.logger.handylogger.model;

import com.google.gson.annotations.SerializedName;

public class EventLogResponse
{
    @SerializedName( "bundleID" )
    private String mBundleId;

    public String getBundleId()
    {
        return mBundleId;
    }
}
