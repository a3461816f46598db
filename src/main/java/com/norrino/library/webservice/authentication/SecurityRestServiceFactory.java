/*
 * Builds a SecurityRestService from a RestAdapter that RestAdapterFactory configures for the given
 * Context; each call builds a new adapter.
 */
package com.norrino.library.webservice.authentication;

import android.content.Context;

import com.norrino.library.webservice.RestAdapterFactory;

import retrofit.RestAdapter;

class SecurityRestServiceFactory {

    public SecurityRestService createSecurityRestService ( Context context ) {

        RestAdapter restAdapter = new RestAdapterFactory().buildRestAdapter(context);
        return restAdapter.create ( SecurityRestService.class );
    }
}
