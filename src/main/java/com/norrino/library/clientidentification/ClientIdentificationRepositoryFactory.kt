/*
 * Keeps one client identification repository for the process. The first create call builds it, and
 * later calls return it and ignore their arguments. Unless given, the keystore defaults to an RSA
 * keystore, and the JWT helper wraps that keystore. Preferences and the web service creator also
 * have defaults. JvmOverloads exposes these defaults to Java callers.
 */
package com.norrino.library.clientidentification

import android.content.Context
import android.content.SharedPreferences
import com.obridex.security.HaJwt
import com.obridex.security.HaJwtImpl
import com.obridex.security.Keystore
import com.obridex.security.RSAKeystore
import com.norrino.library.clientidentification.configuration.ClientIdentificationConfiguration

object ClientIdentificationRepositoryFactory {

    private var instance: ClientIdentificationRepository? = null

    /**
     * Synchronized so that concurrent first calls cannot build two repositories.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun create(
        context: Context,
        configuration: ClientIdentificationConfiguration,
        gatewayProxy: String,
        apiUsername: String,
        keystore: Keystore = RSAKeystore(context),
        haJwt: HaJwt = HaJwtImpl(keystore),
        sharedPreferences: SharedPreferences =
            ClientIdentificationRepositoryImpl.getSharedPreferences(context),
        webserviceCreator: ClientIdentificationWebService.Creator =
            ClientIdentificationWebService.Factory
    ): ClientIdentificationRepository {
        if (instance == null) {
            instance = ClientIdentificationRepositoryImpl(
                context,
                sharedPreferences,
                webserviceCreator,
                keystore,
                haJwt,
                apiUsername,
                configuration,
                gatewayProxy
            )
        }
        return instance!!
    }

    /**
     * Throws a null-pointer exception if create has not run yet.
     */
    @JvmStatic
    fun getInstance(): ClientIdentificationRepository {
        return instance!!
    }
}
