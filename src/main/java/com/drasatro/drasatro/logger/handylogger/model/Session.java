package com.drasatro.drasatro.logger.handylogger.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import java.util.concurrent.TimeUnit;

/**
 * The logging session: a number that stays the same while the app is in use and goes up by one when the app
 * is used again after a time of inactivity. It is kept in the default preferences.
 */
public class Session
{
    private static final String PREFS_KEY_SESSION = "event_log_session";
    private static final long SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30);

    @SerializedName( "id" )
    private int mId;

    @SerializedName( "last_active_timestamp" )
    private long mLastActiveTimestamp;

    private Session( final int id, final long lastActiveTimestamp )
    {
        mId = id;
        mLastActiveTimestamp = lastActiveTimestamp;
    }

    /**
     * The current session: the stored one while it is still active, else the next one. Marks it active now.
     */
    @NonNull
    public static Session getCurrent( @NonNull final DefaultPreferencesManager preferencesManager )
    {
        final Gson gson = new Gson();
        final long now = System.currentTimeMillis();
        final Session stored = fromJson( gson, preferencesManager.getString( PREFS_KEY_SESSION ) );

        final Session session;
        if ( stored == null )
        {
            session = new Session( 1, now );
        }
        else if ( now - stored.mLastActiveTimestamp > SESSION_TIMEOUT_MS )
        {
            session = new Session( stored.mId + 1, now );
        }
        else
        {
            session = stored;
            session.mLastActiveTimestamp = now;
        }
        preferencesManager.setString( PREFS_KEY_SESSION, gson.toJson( session ) );
        return session;
    }

    @Nullable
    private static Session fromJson( @NonNull final Gson gson, @Nullable final String json )
    {
        if ( json == null || json.isEmpty() )
        {
            return null;
        }
        try
        {
            return gson.fromJson( json, Session.class );
        }
        catch ( JsonParseException e )
        {
            return null;
        }
    }

    public int getId()
    {
        return mId;
    }
}
