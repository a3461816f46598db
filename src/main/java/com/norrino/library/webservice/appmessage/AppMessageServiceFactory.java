/*
 * Builds a fresh RestAdapter through RestAdapterFactory on every call and lets Retrofit generate
 * an AppMessageService implementation from it.
 */
package com.norrino.library.webservice.appmessage;

import android.content.Context;

import com.norrino.library.webservice.RestAdapterFactory;

import retrofit.RestAdapter;

public class AppMessageServiceFactory {

    public AppMessageService createService(Context context, int version) {
        RestAdapterFactory factory = new RestAdapterFactory();
        RestAdapter adapter = factory.buildRestAdapter(context, version);
        return adapter.create(AppMessageService.class);
    }
}
