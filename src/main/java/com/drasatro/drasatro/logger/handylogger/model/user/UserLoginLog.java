/*
 * Declares the login event logs, all built with the context "login". Showing the login link logs
 * only an event type. Submitting it, or its success or error, goes through UserLoginLinkLog, which
 * adds the email under the key "email". Each class fixes its own event type, for example
 * "login_link_error" for UserLoginLinkError.
 */
package com.drasatro.drasatro.logger.handylogger.model.user;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.core.logs.EventLog;

public class UserLoginLog extends EventLog
{
    private static final String EVENT_CONTEXT = "login";

    public UserLoginLog( final String eventType )
    {
        super( eventType, EVENT_CONTEXT );
    }

    public static class UserLoginLinkShown extends UserLoginLog
    {
        private static final String EVENT_TYPE = "login_link_shown";

        public UserLoginLinkShown()
        {
            super( EVENT_TYPE );
        }
    }

    /**
     * Extends UserLoginLinkLog rather than UserLoginLog, so this event carries the email.
     */
    public static class UserLoginLinkSubmitted extends UserLoginLinkLog
    {
        private static final String EVENT_TYPE = "login_link_submitted";

        public UserLoginLinkSubmitted( @Nullable final String email )
        {
            super( EVENT_TYPE, email );
        }
    }

    public static class UserLoginLinkSuccess extends UserLoginLinkLog
    {
        private static final String EVENT_TYPE = "login_link_success";

        public UserLoginLinkSuccess( @Nullable final String email )
        {
            super( EVENT_TYPE, email );
        }
    }

    public static class UserLoginLinkError extends UserLoginLinkLog
    {
        private static final String EVENT_TYPE = "login_link_error";

        public UserLoginLinkError( @Nullable final String email )
        {
            super( EVENT_TYPE, email );
        }
    }

    /**
     * Holds the email that the submitted, success and error events share; a null email is passed
     * through as it is.
     */
    public static abstract class UserLoginLinkLog extends UserLoginLog
    {
        @SerializedName( "email" )
        private String mEmail;

        /**
         * Package-private, so only classes in this package can pass a free event type here.
         */
        UserLoginLinkLog( final String eventType, @Nullable final String email )
        {
            super( eventType );
            mEmail = email;
        }
    }
}
