/*
 * Defines the "conversations" family of log events. Each nested subclass is one event whose
 * annotated fields Gson writes under the snake_case keys given in @SerializedName. Every subclass
 * passes its own fixed event name, plus the shared context "conversations", up to EventLog, and it
 * may also pass a LogLevel. The resulting objects are EventLog instances, so they fit
 * EventLogger.addLog.
 */
package com.drasatro.shared.core.logs;

import com.google.gson.annotations.SerializedName;

public abstract class ConversationsLog extends EventLog
{
    /**
     * Shared context string that every event here reports alongside its own event name.
     */
    private static final String EVENT_CONTEXT = "conversations";

    /**
     * Private, so only the nested classes in this file can extend it. This form leaves the log
     * level to EventLog's two-argument constructor.
     */
    private ConversationsLog( final String eventName )
    {
        super( eventName, EVENT_CONTEXT );
    }

    /**
     * Overload for events that need a specific LogLevel; in this file only
     * PushNotificationReceived uses it, always with LOW.
     */
    private ConversationsLog( final String eventName, final LogLevel level )
    {
        super( eventName, EVENT_CONTEXT, level );
    }

    public static class PushNotificationReceived extends ConversationsLog
    {
        private static final String EVENT_TYPE = "push_notification_received";

        /**
         * The JSON keys come from these annotations rather than the Java field names. Renaming a
         * field leaves the output unchanged, but editing an annotation value changes the emitted
         * key.
         */
        @SerializedName( "participant_id" )
        private String mParticipantId;

        @SerializedName( "message_id" )
        private long mMessage_id;

        @SerializedName( "message" )
        private String mMessage;

        @SerializedName( "handy_push_type" )
        private String mHandyPushType;

        @SerializedName( "conversation_id" )
        private String mConversationId;

        /**
         * Sets no payload fields, so the strings stay null and the message id stays 0 until
         * something else fills them.
         */
        public PushNotificationReceived()
        {
            super( EVENT_TYPE, LogLevel.LOW );
        }

        public PushNotificationReceived(
                final String participantId,
                final long message_id,
                final String message,
                final String handyPushType,
                final String conversationId
        )
        {
            // Both constructors use LogLevel.LOW, while every other event here takes the level
            // from the two-argument constructor.
            super( EVENT_TYPE, LogLevel.LOW );
            mParticipantId = participantId;
            mMessage_id = message_id;
            mMessage = message;
            mHandyPushType = handyPushType;
            mConversationId = conversationId;
        }
    }

    public static class MessageSentError extends ConversationsLog
    {
        /**
         * The emitted event name is this string, not the class name.
         */
        private static final String EVENT_TYPE = "message_send_error";

        @SerializedName( "conversation_id" )
        private String mConversationId;

        /**
         * The recipient is written under "participant_id", the same key PushNotificationReceived
         * uses for its participant id.
         */
        @SerializedName( "participant_id" )
        private String mRecipientId;

        /**
         * Stored exactly as the caller passes it; null or empty descriptions are not checked.
         */
        @SerializedName( "error_description" )
        private String mErrorDescription;

        public MessageSentError(
                final String conversationId,
                final String recipientId,
                final String errorDescription
        )
        {
            super( EVENT_TYPE );
            mConversationId = conversationId;
            mRecipientId = recipientId;
            mErrorDescription = errorDescription;
        }
    }

    public static class MessageSent extends ConversationsLog
    {
        private static final String EVENT_TYPE = "message_sent";

        @SerializedName( "conversation_id" )
        private String mConversationId;

        @SerializedName( "participant_id" )
        private String mRecipientId;

        public MessageSent( final String conversationId, final String recipientId )
        {
            super( EVENT_TYPE );
            mConversationId = conversationId;
            mRecipientId = recipientId;
        }
    }

    public static class MessagesLoadingError extends ConversationsLog
    {
        private static final String EVENT_TYPE = "message_loading_error";

        /**
         * Uses the same three keys as MessageSentError; only the event name tells the two events
         * apart.
         */
        @SerializedName( "conversation_id" )
        private String mConversationId;

        @SerializedName( "participant_id" )
        private String mRecipientId;

        @SerializedName( "error_description" )
        private String mErrorDescription;

        public MessagesLoadingError(
                final String conversationId,
                final String recipientId,
                final String errorDescription
        )
        {
            super( EVENT_TYPE );
            mConversationId = conversationId;
            mRecipientId = recipientId;
            mErrorDescription = errorDescription;
        }
    }

    public static class ConversationSelected extends ConversationsLog
    {
        private static final String EVENT_TYPE = "conversation_selected";

        @SerializedName( "conversation_id" )
        private String mConversationId;

        /**
         * Written under "unread_message_count" and holds the constructor's unreadConversationCount
         * argument unchanged.
         */
        @SerializedName( "unread_message_count" )
        private int mUnreadConversationCount;

        @SerializedName( "participant_id" )
        private String mRecipientId;

        public ConversationSelected(
                final String conversationId,
                final int unreadConversationCount,
                final String recipientId
        )
        {
            super( EVENT_TYPE );
            mConversationId = conversationId;
            mUnreadConversationCount = unreadConversationCount;
            mRecipientId = recipientId;
        }
    }

    public static class ConversationsLoadingError extends ConversationsLog
    {
        private static final String EVENT_TYPE = "conversations_loading_error";

        @SerializedName( "error_description" )
        private String mErrorDescription;

        public ConversationsLoadingError( final String errorDescription )
        {
            super( EVENT_TYPE );
            mErrorDescription = errorDescription;
        }
    }

    public static class ConversationsLoaded extends ConversationsLog
    {
        private static final String EVENT_TYPE = "conversations_loaded";

        /**
         * Neither count is checked, so nothing enforces non-negative values or unread <= total;
         * for example, (3, 10) serializes as unread_conversations_count 3 and
         * total_conversations_count 10.
         */
        @SerializedName( "unread_conversations_count" )
        private int mUnreadConversationsCount;

        @SerializedName( "total_conversations_count" )
        private int mTotalConversationsCount;

        public ConversationsLoaded(
                final int unreadConversationsCount,
                final int totalConversationsCount
        )
        {
            super( EVENT_TYPE );
            mUnreadConversationsCount = unreadConversationsCount;
            mTotalConversationsCount = totalConversationsCount;
        }
    }

    public static class ListViewShown extends ConversationsLog
    {
        /**
         * Carries no payload fields, so only the event name and context identify this event.
         */
        private static final String EVENT_TYPE = "list_View_shown";

        public ListViewShown()
        {
            super( EVENT_TYPE );
        }
    }
}
