/*
 * Retrofit declaration of the message endpoint; each call adds appName, appVersion and
 * lastMessageId to the fixed platform query. The Callback form runs asynchronously, while the
 * returning form blocks until the response arrives.
 */
package com.norrino.library.webservice.appmessage;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface AppMessageService {

    @GET("/resource/appmessage/?platform=Android")
    void getAppMessages(@Query("appName") String appName,
                        @Query("appVersion") int appVersion,
                        @Query("lastMessageId") int lastMessageId,
                        Callback<AppMessageList> callback);

    @GET("/resource/appmessage/?platform=Android")
    AppMessageList getAppMessages(@Query("appName") String appName,
                                 @Query("appVersion") int appVersion,
                                 @Query("lastMessageId") int lastMessageId);

}
