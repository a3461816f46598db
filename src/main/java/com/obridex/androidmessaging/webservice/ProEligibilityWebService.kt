/*
 * Retrofit interface that asks whether messaging applies to a given spId, entityId and entityHash;
 * the nested Factory builds an instance from a Context.
 */
package com.obridex.androidmessaging.webservice

import android.content.Context
import com.norrino.library.webservice.WebserviceFactory
import retrofit.http.GET
import retrofit.http.Query

interface ProEligibilityWebService {

        /**
         * With a plain return type and no Callback parameter, Retrofit runs this call
         * synchronously and blocks the calling thread.
         */
        @GET("/resource/androidmessaging/conversation-handler/user/for-pro")
        fun getProsEligibilty(@Query("spId") spId: String,
                              @Query("entityId") entityId: String,

                              @Query("entityHash") entityHash: String): MessagingEligibilityResponseDTO

        open class Factory {

            open fun createWebService(context: Context): ProEligibilityWebService {
                return WebserviceFactory<ProEligibilityWebService>().createWebservice(context,
                        ProEligibilityWebService::class.java, 1)
            }
        }


}
