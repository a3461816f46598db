package com.drasatro.drasatro.helpcenter.model;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.HandyEvent;

import retrofit.mime.TypedInput;

public abstract class HelpEvent
{
    /**
     * Asks HelpContactManager to send a help contact form; the answer comes as
     * {@link ReceiveNotifyHelpContactSuccess} or {@link ReceiveNotifyHelpContactError}.
     */
    public static class RequestNotifyHelpContact extends HandyEvent.RequestEvent
    {
        public final TypedInput body;

        public RequestNotifyHelpContact( final TypedInput body )
        {
            this.body = body;
        }
    }

    public static class ReceiveNotifyHelpContactSuccess extends HandyEvent.ReceiveSuccessEvent
    {
    }

    public static class ReceiveNotifyHelpContactError extends HandyEvent.ReceiveErrorEvent
    {
        public ReceiveNotifyHelpContactError( final DataManager.DataManagerError error )
        {
            this.error = error;
        }
    }

    // -- The help center (HelpManager) ------------------------------------------------------------------------ //

    /**
     * Asks HelpManager for the help center's root node; the answer comes as {@link ReceiveHelpCenterSuccess} or
     * {@link ReceiveHelpCenterError}.
     */
    public static class RequestHelpCenter extends HandyEvent.RequestEvent
    {
    }

    public static class ReceiveHelpCenterSuccess extends HandyEvent.ReceiveSuccessEvent
    {
        public final HelpNode helpNode;

        public ReceiveHelpCenterSuccess( final HelpNode helpNode )
        {
            this.helpNode = helpNode;
        }
    }

    public static class ReceiveHelpCenterError extends HandyEvent.ReceiveErrorEvent
    {
        public ReceiveHelpCenterError( final DataManager.DataManagerError error )
        {
            this.error = error;
        }
    }
}
