/*
 * Defines conversation event logs that all share one event group. The private constructors let
 * only the nested classes extend this one. Each nested class fixes its own event name and carries
 * one Gson-serialized payload field.
 */
package com.drasatro.drasatro.logger.handylogger.model;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.core.logs.EventLog;

public abstract class ConversationsLog extends EventLog
{
    /**
     * Passed to the base class as the group of every log in this file.
     */
    private static final String EVENT_GROUP_NAME = "pro_team_converations";

    private ConversationsLog( String eventName )
    {
        super( eventName, EVENT_GROUP_NAME );
    }

    private ConversationsLog( String eventName, LogLevel level )
    {
        super( eventName, EVENT_GROUP_NAME, level );
    }

    public static class Loaded extends ConversationsLog
    {
        @SerializedName("total_conversations_count") private int mTotalConversationsCount;

        public Loaded( int totalConversationsCount )
        {
            // Successful loads are logged at LOW level. LoadingError calls the one-argument
            // constructor, so its level is left to the base class.
            super( "conversations_loaded", LogLevel.LOW );
            mTotalConversationsCount = totalConversationsCount;
        }
    }

    public static class LoadingError extends ConversationsLog
    {
        @SerializedName("error_info") private String mErrorInfo;

        public LoadingError( String errorInfo )
        {
            super( "conversations_loading_error" );
            mErrorInfo = errorInfo;
        }
    }


}
