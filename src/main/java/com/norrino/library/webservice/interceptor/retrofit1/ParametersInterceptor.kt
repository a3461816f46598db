/*
 * Retrofit 1 interceptor that stamps every request with fixed credential, app and device query
 * parameters, plus an optional session ID and a JSON Accept header.
 */
package com.norrino.library.webservice.interceptor.retrofit1

import android.os.Build
import com.norrino.library.utils.StringUtils
import retrofit.RequestInterceptor

class ParametersInterceptor(
        private val version: Int,
        private val applicationId: String,
        rUsername: String,
        rAccessKey: String,
        private val carrier: String,
        private val appVersionName: String,
        private val appSessionId: String? = null
    ) : RequestInterceptor {

    /**
     * Credentials are copied from the constructor arguments into private fields.
     */
    private val username: String = rUsername
    private val accessKey: String = rAccessKey

    override fun intercept(request: RequestInterceptor.RequestFacade) {

        request.addQueryParam("r_username", username)
        request.addQueryParam("r_accesskey", accessKey)
        request.addQueryParam("r_version", version.toString())
        request.addQueryParam("r_platform", "android")
        // Build.MODEL and Build.VERSION.RELEASE fall back to "UNKNOWN" when null, so these
        // parameters are always sent.
        request.addQueryParam("r_model", Build.MODEL ?: "UNKNOWN")
        request.addQueryParam("r_osversion", Build.VERSION.RELEASE ?: "UNKNOWN")
        request.addQueryParam("r_application_id", applicationId)
        request.addQueryParam("r_carrier", carrier)
        request.addQueryParam("r_app_version", appVersionName)

        // sessionID is added only when StringUtils.isEmpty returns false for appSessionId.
        if (!StringUtils.isEmpty(appSessionId))
            request.addQueryParam("sessionID", appSessionId)

        request.addHeader("Accept", "application/json")
    }
}
