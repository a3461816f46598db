/*
 * Serves properties from three tiers in turn: an in-memory map, then the DAO's stored JSON with
 * manifest defaults, then the network through the fetch logic. The companion singleton is built
 * once by createInstance, which returns the existing instance on later calls and ignores their
 * arguments. Syncs run on the provider's io2 scheduler, store each result in both tiers and write
 * the timestamp that getPropertyAutoSync checks against a sixty-minute interval.
 */
package com.norrino.library.appproperty

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.norrino.library.appproperty.model.AppProperty
import com.norrino.library.utils.DefaultSchedulerProvider
import com.norrino.library.utils.SchedulerProvider
import com.norrino.webservice.NetworkCall
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A central tool to access the state of properties/features/settings.
 */
open class AppPropertyManager(
        val context: Context,
        val manifest: CommonAppPropertyManifest,
        val appPathName: String,
        val schedulerProvider: SchedulerProvider

) {

    var dao: AppPropertyDAO = AppPropertyDAO(
            context,
            manifest
    )

    /**
     * Receives this manager, so fetchAll writes back through store and markSynced.
     */
    private var fetchLogic: AppPropertyFetchLogic =
            AppPropertyFetchLogic(
                    context,
                    this
            )

    /**
     * In-memory cache of properties, keyed by their qualified key.
     */
    protected var properties: MutableMap<String, AppProperty> = HashMap()

    companion object {

        private const val LAST_SYNC_TIME_KEY = "LAST_SYNC_TIME"
        private const val SYNC_INTERVAL_MINUTES = 60
        @SuppressLint("StaticFieldLeak")
        private var instance: AppPropertyManager? = null

        private const val PREF_FILE_NAME = "APP_PROPERTY_PREF"

        @VisibleForTesting
        fun setInstance(appPropertyManager: AppPropertyManager?) {
            instance = appPropertyManager
        }

        @VisibleForTesting
        fun resetInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): AppPropertyManager {
            if (instance == null) {
                throw IllegalStateException("Init must be called on the AppPropertyManager before call getInstance!")
            }
            return instance!!
        }

        @JvmStatic
        @JvmOverloads
        fun createInstance(
                context: Context,
                appPropertyManifest: CommonAppPropertyManifest,
                appPathName: String,
                syncPropertiesImmediately: Boolean,
                schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
        ): AppPropertyManager? {
            if (instance != null) {
                return instance
            }
            instance = AppPropertyManager(context, appPropertyManifest, appPathName, schedulerProvider)

            if (syncPropertiesImmediately) {
                // Both callbacks are empty, so a failed first sync is dropped and the manager
                // starts from stored or default values.
                instance?.startSync()?.subscribe({}, {})
            }

            return instance
        }

    }


    private fun fetchAndCache(componentName: String, propertyName: String): AppProperty {

        val property = try {
            NetworkCall.Util.execute {
                fetchLogic.fetchProperty(
                        componentName,
                        propertyName
                )
            }
        } catch (e: Exception) {
            // On any network failure the value comes from the map, storage or the manifest
            // instead, and that can still throw when the manifest lacks the pair.
            return getProperty(componentName, propertyName)
        }
        store(property)
        return property
    }

    /**
     * Abstracting logic for 'store mechanisms' - i.e. in-memory and filesystem.
     */
    fun store(appProperty: AppProperty) {
        // Disk is written before memory, so if the save throws, the map keeps its previous entry.
        dao.save(appProperty)
        properties.put(appProperty.qualifiedKey, appProperty)
    }

    @VisibleForTesting
    fun setFetchLogic(fetchLogic: AppPropertyFetchLogic) {
        this.fetchLogic = fetchLogic
    }

    // Set while a sync is running
    private var syncing = false

    fun startSync(): Completable {
        // The body runs only on subscription, and each subscription starts its own fetchAll;
        // syncing is cleared on both success and failure so that a later auto-sync call can start
        // a new run.
        return Completable.create { emitter ->
            try {
                syncing = true
                fetchLogic.fetchAll()
                syncing = false
                emitter.onComplete()
            } catch (e: Throwable) {
                syncing = false
                emitter.onError(e)
            }
        }.subscribeOn(schedulerProvider.io2())
    }

    fun getProperty(componentName: String, propertyName: String): AppProperty {
        // Build the key, check if it's in the map
        val key = AppProperty.buildKey(componentName, propertyName)
        var property = properties[key]

        // Attempt to load from the dao
        if (property == null) {
            property = dao.loadProperty(componentName, propertyName)
            // Whatever the DAO returns is cached, including a manifest default, so later calls
            // skip storage until store replaces it.
            properties.put(property.qualifiedKey, property)
        }
        return property
    }

    /**
     * Returns the property, fetching it from the network when the last sync is older than the sync interval.
     */
    fun getPropertyAutoSync(componentName: String, propertyName: String): AppProperty {
        // With no stored sync time, the default of -1 makes the elapsed time about the current
        // epoch in minutes, so the first call after install or clearSyncTime always refetches.
        // Example: a sync 61 minutes ago gives 61 > 60 and takes this branch, while one at exactly
        // 60 minutes does not. Names containing session.timeout are always read from the map or
        // storage.
        return if (minutesSinceLastSync() > SYNC_INTERVAL_MINUTES && 
                !propertyName.contains("session.timeout")) {
            if (!syncing) {
                instance?.startSync()?.subscribe({}, {})
            }
            fetchAndCache(componentName, propertyName)
        } else {
            getProperty(componentName, propertyName)
        }
    }

    /**
     * Creates an Observable<AppProperty> of a single property
     */
    fun observeProperty(componentName: String, propertyName: String): Observable<AppProperty> {
        return Observable.fromCallable {
            NetworkCall.Util.execute {
                val key = AppProperty.buildKey(componentName, propertyName)
                // Only the map is checked here, so a miss goes to the network even when a stored
                // value exists; storage is read only if that fetch fails.
                properties[key] ?: fetchAndCache(
                        componentName,
                        propertyName
                )
            }
        }.subscribeOn(schedulerProvider.io2())

    }

    private fun minutesSinceLastSync(): Long {
        val millis = Date().time - getPrefs().getLong(LAST_SYNC_TIME_KEY, -1)
        // convert truncates, so 119 minutes and 59 seconds counts as 119.
        return TimeUnit.MINUTES.convert(millis, TimeUnit.MILLISECONDS)
    }

    private fun getPrefs(): SharedPreferences {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun markSynced() {
        getPrefs().edit()
            .putLong(LAST_SYNC_TIME_KEY, Date().time)
            .apply()
    }

    /**
     * Clears the persisted properties; does not clear the in-memory store.
     */
    fun clearCache() {
        dao.clear()
    }

    fun clearSyncTime() {
        getPrefs().edit().remove(LAST_SYNC_TIME_KEY).apply()
    }

}
