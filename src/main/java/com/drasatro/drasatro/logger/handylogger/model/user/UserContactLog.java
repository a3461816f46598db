/*
 * Event log for the contact context; the constructor pairs a caller-supplied event type with the
 * fixed context, and the nested class fixes the type to shown.
 */
package com.drasatro.drasatro.logger.handylogger.model.user;

import com.drasatro.shared.core.logs.EventLog;

public class UserContactLog extends EventLog
{
    private static final String EVENT_CONTEXT = "contact";

    public UserContactLog( final String eventType )
    {
        super( eventType, EVENT_CONTEXT );
    }

    /**
     * Takes no arguments, so every instance has the event type shown in the contact context.
     */
    public static class UserContactShownLog extends UserContactLog
    {
        private static final String EVENT_TYPE = "shown";

        public UserContactShownLog()
        {
            super( EVENT_TYPE );
        }
    }
}
