package com.drasatro.drasatro.logger.handylogger.model;

import com.google.gson.annotations.SerializedName;

/**
 * The properties sent with every bundle of event logs: when it was sent and which app, build and environment
 * sent it.
 */
public class EventSuperPropertiesBase
{
    public static final String DATE = "date";
    public static final String APP_TYPE = "app_type";
    public static final String APP_NAME = "app_name";
    public static final String APP_ID = "app_id";
    public static final String ENV = "env";

    @SerializedName( DATE )
    private String mDate;

    @SerializedName( APP_TYPE )
    private String mAppType;

    @SerializedName( APP_NAME )
    private String mAppName;

    @SerializedName( APP_ID )
    private String mAppId;

    @SerializedName( ENV )
    private String mEnv;

    public EventSuperPropertiesBase(
            final String date,
            final String appType,
            final String appName,
            final String appId,
            final String env )
    {
        mDate = date;
        mAppType = appType;
        mAppName = appName;
        mAppId = appId;
        mEnv = env;
    }
}
