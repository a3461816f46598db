/*
 * Declares the Retrofit calls that fetch a chat token, eligibility for a list of spIds, and the
 * conversation for an spId and user, and builds the client through a nested factory. Each call
 * sends entityId with an optional entityHash, and the factory adds a Gson converter so JSON date
 * fields parse with one fixed pattern.
 */
package com.obridex.androidmessaging.webservice

import android.content.Context
import com.google.gson.GsonBuilder
import com.obridex.androidmessaging.model.ConversationToken
import com.obridex.androidmessaging.model.EligibilityMap
import com.obridex.androidmessaging.model.WebserviceConversationDto
import com.norrino.library.webservice.WebserviceFactory
import retrofit.converter.GsonConverter
import retrofit.http.GET
import retrofit.http.Path
import retrofit.http.Query

interface ConversationHandlerWebservice {

    /**
     * A non-void Retrofit call with no callback blocks its thread until the response arrives, so
     * it must run off the main thread; a null entityHash is left out of the query.
     */
    @GET("/resource/consandroid/programmable-chat-management/twilio/token")
    fun getUserConversationToken(@Query("clientId") clientId: String,
                                 @Query("entityId") entityId: String,
                                 @Query("entityHash") entityHash: String?
    ): ConversationToken

    /**
     * consumerId fills the {consumerId} path segment, while the spId list and entity values go in
     * the query string.
     */
    @GET("/resource/consandroid/conversation-handler/user/eligibility/{consumerId}")
    fun getBatchEligibility(@Path("consumerId") consumerId: String,
                            @Query("spIds") ids: List<String>,
                            @Query("entityId") entityId: String,
                            @Query("entityHash") entityHash: String?
    ): EligibilityMap

    /**
     * The Kotlin parameter consumerId is sent under the query name userId.
     */
    @GET("/resource/androidmessaging/conversation-handler/channel/v2/for-users")
    fun getConversationForUsers(@Query("entityId") entityId: String,
                                @Query("entityHash") entityHash: String?,
                                @Query("spId") spId: String,
                                @Query("userId") consumerId: String
    ): WebserviceConversationDto

    class Factory {
        fun createWebService(context: Context): ConversationHandlerWebservice {
            // Response dates must match this pattern or Gson fails to parse them.
            val gson = GsonBuilder().setDateFormat("yyyy-MM-d'T'HH:mm:ssZ").create()
            val gsonConverter = GsonConverter(gson)
            // The library factory builds the implementation from the interface class; the cast
            // only narrows its result to this interface.
            return WebserviceFactory<ConversationHandlerWebservice>().createWebservice(context, ConversationHandlerWebservice::class.java, 1, gsonConverter) as ConversationHandlerWebservice
        }
    }
}
