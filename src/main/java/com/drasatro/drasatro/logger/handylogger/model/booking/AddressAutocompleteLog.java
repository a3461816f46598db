/*
 * Builds low-level event logs in the "address_autocomplete" context. One records the typed input
 * sent for predictions and the other records how many predictions came back.
 */
package com.drasatro.drasatro.logger.handylogger.model.booking;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.core.logs.EventLog;

/**
 * Logs of the address autocomplete: each request for predictions and the number of predictions it got.
 */
public abstract class AddressAutocompleteLog extends EventLog
{
    private static final String EVENT_CONTEXT = "address_autocomplete";

    private AddressAutocompleteLog( final String eventType )
    {
        // Passes LogLevel.LOW, while the other log families here use the two-argument constructor.
        super( eventType, EVENT_CONTEXT, LogLevel.LOW );
    }

    public static class AddressAutocompleteRequestLog extends AddressAutocompleteLog
    {
        private static final String EVENT_TYPE = "request";

        @SerializedName( "input" )
        private final String mInput;

        /**
         * The input may be null and is written as "input".
         */
        public AddressAutocompleteRequestLog( @Nullable final String input )
        {
            super( EVENT_TYPE );
            mInput = input;
        }
    }

    public static class AddressAutocompleteResponseLog extends AddressAutocompleteLog
    {
        private static final String EVENT_TYPE = "response";

        @SerializedName( "num_predictions" )
        private final int mNumPredictions;

        /**
         * Written as "num_predictions".
         */
        public AddressAutocompleteResponseLog( final int numPredictions )
        {
            super( EVENT_TYPE );
            mNumPredictions = numPredictions;
        }
    }
}
