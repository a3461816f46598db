/*
 * Declares the events for loading the configuration: a request event, a success event that carries
 * the received Configuration, and an error event that carries a DataManager error. Each is a
 * nested static class extending the matching HandyEvent base type.
 */
package com.drasatro.drasatro.configuration.event;

import com.drasatro.drasatro.configuration.model.Configuration;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.HandyEvent;

public class ConfigurationEvent
{
    public static class ReceiveConfigurationSuccess extends HandyEvent.ReceiveSuccessEvent
    {
        /**
         * Set only by the constructor; there is no null check, so a null configuration is stored
         * and returned as is.
         */
        private Configuration mConfiguration;

        public ReceiveConfigurationSuccess(
                final Configuration configuration)
        {
            mConfiguration = configuration;
        }

        public Configuration getConfiguration()
        {
            return mConfiguration;
        }
    }

    public static class ReceiveConfigurationError extends HandyEvent.ReceiveErrorEvent
    {
        public ReceiveConfigurationError(final DataManager.DataManagerError error)
        {
            // The error field is inherited from ReceiveErrorEvent; this constructor assigns it
            // directly.
            this.error = error;
        }
    }

    public static class RequestConfiguration extends HandyEvent.RequestEvent
    { }
}
