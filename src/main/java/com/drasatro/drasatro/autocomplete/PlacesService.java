/*
 * Retrofit interface that fetches address-type place predictions for a text input via GET.
 */
package com.drasatro.drasatro.autocomplete;

import retrofit.http.GET;
import retrofit.http.Query;

public interface PlacesService {
    @GET( "/v5/maps/api/place/autocomplete/json?types=address" )
    PlacePredictionResponse getAddressPrediction( @Query( "input" ) String input );
}
