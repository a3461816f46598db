/*
 * Reads and writes a private test-settings preference file holding an overridable host, an HTTPS
 * flag and a logging flag, alongside device, package and network lookups. Hosts are saved already
 * carrying the scheme that matches the HTTPS flag at write time. getBaseUrl strips any saved
 * scheme and applies the current flag, so a stale prefix is corrected on read. setHttpsEnabled
 * rewrites the stored host after changing the flag so both agree. Package and telephony lookups
 * catch failures, log them through Timber and return -1 or an empty string.
 */
package com.norrino.library.env

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.norrino.library.utils.DialogUtils
import java.net.URLEncoder
import timber.log.Timber

/**
 * Util class with helpful methods for apps, relates to context or backdoor preferences
 */
object EnvUtils {
    /**
     * Name of the file getPreferences opens in private mode; every preference key used here lives
     * in it.
     */
    const val TEST_SETTINGS_PREFS_NAME = "testSettingsData"
    const val HOST_KEY = "host"
    /**
     * When this key is absent HTTPS counts as on, because isHttpsEnabled reads it with a default
     * of true.
     */
    const val HTTPS_KEY = "TEST_SETTINGS_KEY_HTTPS"
    /**
     * Used by getBaseUrl when no host is stored or the stored value is blank.
     */
    const val DEFAULT_HOST = "api.provider.example"

    private const val HTTPS_PREFIX = "https://"
    private const val HTTP_PREFIX = "http://"

    /**
     * Set to true by setStoredHost whenever a non-blank host is written; nothing in this object
     * resets it to false.
     */
    private const val USER_SET_HOST_KEY = "user_set_host"
    private const val LOGGING_ENABLED_KEY = "logging_enabled"
    /**
     * Filled on the first getCarrierName call, even with an empty string after a failure, so the
     * system service is not queried again.
     */
    private var cachedCarrierName: String? = null

    @JvmStatic
    fun isUserSetHost(context: Context): Boolean {
        // False until setStoredHost has saved a non-blank host.
        return getPreferences(context).getBoolean(USER_SET_HOST_KEY, false)
    }

    @JvmStatic
    fun getHost(context: Context): String {
        // Always returns a full URL with a scheme, falling back to DEFAULT_HOST.
        return getBaseUrl(context, HOST_KEY)
    }

    @JvmStatic
    fun getCarrierName(context: Context): String {
        var carrierName = cachedCarrierName
        if (carrierName == null) {
            runCatching {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // A missing service makes the cast throw, which is caught so the cached name
                // becomes an empty string.
                telephonyManager.networkOperatorName.trim()
            }.onFailure {
                Timber.e(it, "Error determining carrier")
            }.getOrDefault("").also {
                cachedCarrierName = it
                carrierName = it
            }
        }
        return carrierName ?: ""
    }

    @JvmStatic
    fun getEncodedCarrierName(context: Context): String {
        return runCatching {
            // Encodes the name for use in a URL, e.g. "My Carrier" becomes "My+Carrier"; an
            // encoding error yields an empty string.
            URLEncoder.encode(getCarrierName(context), "utf-8")
        }.onFailure {
            Timber.e(it, "Error encoding carrier")
        }.getOrDefault("")
    }

    /**
     * Get the shared preferences for test settings
     */
    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(TEST_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Returns the base url of the application based on the stored value and https setting
     */
    @JvmStatic
    fun getBaseUrl(context: Context, identifier: String): String {
        // Blank or missing values fall back to the default, e.g. "  " trims to empty, ifEmpty
        // turns it into null, and the elvis picks DEFAULT_HOST.
        val stored = getStoredValue(context, identifier)?.trim()?.ifEmpty { null }
            ?: DEFAULT_HOST

        val host = stored.removePrefix(HTTPS_PREFIX).removePrefix(HTTP_PREFIX)
        val baseUrl = if (isHttpsEnabled(context)) HTTPS_PREFIX else HTTP_PREFIX
        return baseUrl + host
    }

    @JvmStatic
    fun getStoredValue(context: Context, identifier: String): String? =
        getPreferences(context).getString(identifier, null)

    /**
     * Returns the raw saved string, scheme included, or null; unlike getHost it applies no
     * default.
     */
    @JvmStatic
    fun getStoredHost(context: Context)  = getStoredValue(context, HOST_KEY)

    @JvmStatic
    @Deprecated(
        "int version code not being supported soon",
        ReplaceWith("getLongVersionCode(context)"),
        level = DeprecationLevel.WARNING)
    fun getVersionCode(context: Context): Int {
        return runCatching {
            // A failed package lookup is logged and reported as -1.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.onFailure {
            Timber.e(it, "Error getting version code")
        }.getOrDefault(-1)
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        return  runCatching {
            // A null versionName becomes empty, the same value returned when the lookup throws.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }.onFailure {
            Timber.e(it, "Error getting version name")
        }.getOrDefault("")
    }

    /**
     * Whether the intent can be handled by the package manager
     */
    @JvmStatic
    fun isIntentResolvable(context: Context, intent: Intent) : Boolean {
        // With no flags set, any activity matching the intent makes this true; only emptiness of
        // the list is checked.
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    @JvmStatic
    fun isActionResolvable(context: Context, action: String?): Boolean {
        // A null action builds an intent with no action set.
        val intent = Intent(action)
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    /**
     * Returns false if no network, true otherwise.
     */
    @JvmStatic
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkConnected(context: Context) : Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network yields false; a network that is still connecting already counts as
        // available.
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    /**
     * Returns whether or not logging is enabled (Debug mode)
     */
    @JvmStatic
    fun isLoggingEnabled(context: Context) = getPreferences(context).getBoolean(LOGGING_ENABLED_KEY, false)

    /**
     * Returns whether we are using https instead of http. It is recommended to use https for
     * security
     */
    @JvmStatic
    fun isHttpsEnabled(context: Context): Boolean {
        val https = getPreferences(context).getBoolean(HTTPS_KEY, true)
        // Logs on every call, which includes each getBaseUrl and setStoredHost call.
        Timber.d("Using HTTPS: %s", https)
        return https
    }

    /**
     * Returns true if there is a network connection, false otherwise. If there is no connection
     * display an error dialog
     */
    @JvmStatic
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun ensureNetworkAvailable(context: Context): Boolean {
        // Always shows the dialog when offline; checkNetworkAvailable with false checks silently.
        return checkNetworkAvailable(context, true)
    }

    @JvmStatic
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun checkNetworkAvailable(context: Context, showDialog: Boolean) : Boolean {
        if (!isNetworkConnected(context)) {
            if (showDialog) {
                // The dialog appears only on the offline path; a connected network returns true
                // with no side effects.
                DialogUtils.showDismissDialog(context, "No Internet Connection", "Please check your connection and try again.")
            }
            Timber.d("Could not find available network")
            return false
        }
        return true
    }

    /**
     * Utility method to set whether logging is enabled
     */
    @JvmStatic
    @SuppressLint("ApplySharedPref")
    fun setLoggingEnabled(context: Context, enabled: Boolean) {
        // commit writes synchronously, so the value is persisted before this returns.
        getPreferences(context).edit().putBoolean(LOGGING_ENABLED_KEY, enabled).commit()
    }

    @JvmStatic
    @SuppressLint("ApplySharedPref")
    fun setStoredHost(context: Context, identifier: String, host: String?) {
        val preferences = getPreferences(context)
        // Blank counts as absent, so "  " removes the key and getBaseUrl then falls back to
        // DEFAULT_HOST.
        if (host == null || host.isBlank()) {
            // Remove the host value, so we will fall back to the default
            preferences.edit().remove(identifier).commit()
        } else {
            val host = host.removePrefix(HTTPS_PREFIX).removePrefix(HTTP_PREFIX)
            val baseUrl = if (isHttpsEnabled(context)) HTTPS_PREFIX else HTTP_PREFIX
            val completeHost = baseUrl + host
            // The host and the user-set flag go in one edit, so they are committed together.
            preferences.edit().putString(identifier, completeHost)
                .putBoolean(USER_SET_HOST_KEY, true).commit()
        }
    }

    @JvmStatic
    fun setHost(context: Context, host: String?) {
        setStoredHost(context, HOST_KEY, host)
    }

    @JvmStatic
    @SuppressLint("ApplySharedPref")
    fun setHttpsEnabled(context: Context, usingHttps: Boolean) {
        // Stored the host value, so we don't lose it
        val host = getStoredHost(context)
        // The host is read before the flag changes and rewritten after it; a missing host stays
        // missing, while an existing one is re-saved and marks USER_SET_HOST_KEY true again.
        getPreferences(context).edit().putBoolean(HTTPS_KEY, usingHttps).commit()
        // Set the host again so that the https prefix is updated to reflect the https setting
        setHost(context, host)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getLongVersionCode(context: Context): Long {
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        }.onFailure {
            Timber.e(it, "Error getting version code")
        }.getOrDefault(-1)
    }
}
