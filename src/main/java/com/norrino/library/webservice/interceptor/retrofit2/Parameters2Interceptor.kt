/*
 * Appends identification query parameters to each request URL and sets a JSON Accept header before
 * passing the request on. Credentials and version are fixed at construction. Device, carrier, app
 * version and session values are read on every call, so a session started later shows up on the
 * next request.
 */
package com.norrino.library.webservice.interceptor.retrofit2

import android.content.Context
import android.os.Build
import com.norrino.library.R
import com.norrino.library.env.EnvUtils
import com.norrino.library.session.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retrofit 2 counterpart of the retrofit1 ParametersInterceptor: adds the gateway's identification parameters
 * (credentials, API version, platform, device, application, carrier, app version and session) to every request.
 */
class Parameters2Interceptor(
    rUsername: String,
    rAccessKey: String,
    private val version: Int,
    context: Context
) : Interceptor {

    private val username: String = rUsername
    private val accessKey: String = rAccessKey
    /**
     * Keeps the application context rather than the one passed in, and falls back to the given
     * context when it has none.
     */
    private val context: Context = context.applicationContext ?: context

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already carries one of these names ends up with
        // both values.
        val urlBuilder = request.url().newBuilder()
            .addQueryParameter("r_username", username)
            .addQueryParameter("r_accesskey", accessKey)
            .addQueryParameter("r_version", version.toString())
            .addQueryParameter("r_platform", "android")
            .addQueryParameter("r_model", Build.MODEL ?: "UNKNOWN")
            .addQueryParameter("r_osversion", Build.VERSION.RELEASE ?: "UNKNOWN")
            .addQueryParameter("r_application_id", context.resources.getString(R.string.r_application_id))
            .addQueryParameter("r_carrier", EnvUtils.getCarrierName(context))
            .addQueryParameter("r_app_version", EnvUtils.getVersionName(context))

        val appSessionId = SessionManager.getInstance().sessionId
        // sessionID is left out entirely when the session manager has none or an empty one.
        if (!appSessionId.isNullOrEmpty()) {
            urlBuilder.addQueryParameter("sessionID", appSessionId)
        }

        // header replaces any Accept header the caller already set.
        return chain.proceed(
            request.newBuilder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .build()
        )
    }
}
