/*
 * Defines the analytics events for the account-deletion flow. An abstract base tags every event
 * with the shared "account_delete" context, and each nested subclass fixes the type string for one
 * step of the flow. Callers create a subclass with no arguments, and both strings go to the
 * EventLog constructor.
 */
package com.drasatro.drasatro.logger.handylogger.model.account;

import com.drasatro.shared.core.logs.EventLog;

public abstract class AccountDeleteLog extends EventLog
{
    /**
     * Shared by every nested event, so the whole deletion flow reports under one context.
     */
    private static final String EVENT_CONTEXT = "account_delete";

    /**
     * Public so that each nested subclass can pass its type, while the abstract class means only
     * the subclasses are ever created.
     */
    public AccountDeleteLog( final String event_type )
    {
        super( event_type, EVENT_CONTEXT );
    }

    /**
     * Every nested subclass follows this pattern: a private constant type string passed up through
     * the base constructor, with no fields of its own.
     */
    public static class DeleteAccountClicked extends AccountDeleteLog
    {
        private static final String EVENT_TYPE = "account_delete_clicked";

        public DeleteAccountClicked()
        {
            super( EVENT_TYPE );
        }
    }

    public static class DeleteAccountRequested extends AccountDeleteLog
    {
        private static final String EVENT_TYPE = "account_delete_requested";

        public DeleteAccountRequested()
        {
            super( EVENT_TYPE );
        }
    }

    public static class DeleteAccountRequestSuccess extends AccountDeleteLog
    {
        private static final String EVENT_TYPE = "account_delete_request_success";

        public DeleteAccountRequestSuccess()
        {
            super( EVENT_TYPE );
        }
    }

    public static class DeleteAccountRequestFailure extends AccountDeleteLog
    {
        private static final String EVENT_TYPE = "account_delete_request_failure";

        public DeleteAccountRequestFailure()
        {
            super( EVENT_TYPE );
        }
    }

    public static class DeleteAccountUnrecoverableError extends AccountDeleteLog
    {
        private static final String EVENT_TYPE = "account_delete_unrecoverable_error";

        public DeleteAccountUnrecoverableError()
        {
            super( EVENT_TYPE );
        }
    }

    public static class DeleteAccountContactSupport extends AccountDeleteLog
    {
        private static final String EVENT_TYPE = "account_delete_contact_support";

        public DeleteAccountContactSupport()
        {
            super( EVENT_TYPE );
        }
    }
}
