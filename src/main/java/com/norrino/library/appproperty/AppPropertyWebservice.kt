/*
 * Declares the Retrofit endpoints for properties and builds implementations through a factory. The
 * factory hands WebserviceFactory this interface, the API version and a Gson converter. The fetch
 * logic calls getSingleAppProperty for a single property and getAppProperties, which posts the set
 * of component names, for a full sync. The deprecated Util.create only delegates to FactoryImpl.
 */
package com.norrino.library.appproperty

import android.content.Context
import com.google.gson.GsonBuilder
import com.norrino.library.appproperty.model.AppProperty
import com.norrino.library.appproperty.model.ApplicationPropertyDto
import com.norrino.library.appproperty.model.ApplicationPropertySetDto
import com.norrino.library.webservice.WebserviceFactory
import kotlin.ReplaceWith
import retrofit.converter.GsonConverter
import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Path
import retrofit.http.Query

interface AppPropertyWebservice {

    @GET("/resource/app_props")
    fun getAppProperty(
            @Query("component") componentName: String,
            @Query("property") propertyName: String
    ): AppProperty

    @GET("/resource/{appName}/application-property/{component}/{property}")
    fun getSingleAppProperty(
            @Path("appName") appName: String,
            @Path("component") component: String,
            @Path("property") property: String
    ): ApplicationPropertySetDto

    @POST("/resource/{appName}/application-property/v2/byComponentNames")
    fun getAppProperties(
            @Path("appName") appName: String,
            @Body componentNames: Set<String>
    ): List<ApplicationPropertyDto>?

    interface Factory {
        fun createWebservice(
                context: Context
        ): AppPropertyWebservice
    }

    class FactoryImpl: Factory {        
        override fun createWebservice(context: Context): AppPropertyWebservice {
            // Uses the same date pattern as AppPropertyDAO uses for stored JSON.
            val mGson = GsonBuilder().setDateFormat("yyyy-MM-d'T'HH:mm:ssZ").create()

            return WebserviceFactory<AppPropertyWebservice>().createWebservice (
                    context,
                    AppPropertyWebservice::class.java,
                    API_VERSION,
                    GsonConverter(mGson)
            )
        }
    }

    object Util {
        @JvmStatic
        @Deprecated("use the factory class/interface instead", ReplaceWith("AppPropertyWebwservice.FactoryImpl"))
        fun create(context: Context): AppPropertyWebservice {
            val factory = FactoryImpl()
            return factory.createWebservice(context)
        }

    }

    companion object {
        const val API_VERSION = 1
    }
}
