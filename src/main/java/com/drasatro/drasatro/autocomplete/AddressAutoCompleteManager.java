/*
 * Requests address predictions for typed input from the places service and brackets each request
 * with two event-bus log posts: one carrying the input before the call and one carrying the
 * prediction count after it. A null service result becomes an empty response, so callers never
 * receive null.
 */
package com.drasatro.drasatro.autocomplete;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.logger.handylogger.model.booking.AddressAutocompleteLog;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class AddressAutoCompleteManager
{
    private final EventBus mBus;

    private final PlacesService mService;

    @Inject
    public AddressAutoCompleteManager(
            final EventBus bus,
            final PlacesService service
    )
    {
        mBus = bus;
        mService = service;
    }

    @NonNull
    public PlacePredictionResponse fetchAddressPredictions(final String input)
    {
        // The request log is posted before the blocking service call. If that call throws, the
        // exception propagates and no response log is posted.
        mBus.post(new AddressAutocompleteLog.AddressAutocompleteRequestLog(input));

        PlacePredictionResponse response = mService.getAddressPrediction(input);

        if (response == null)
        {
            response = new PlacePredictionResponse();
        }

        mBus.post(new AddressAutocompleteLog.AddressAutocompleteResponseLog(response.predictions.size()));

        return response;
    }
}
