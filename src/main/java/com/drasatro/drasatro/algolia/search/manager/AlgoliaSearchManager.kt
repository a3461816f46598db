package com.drasatro.drasatro.algolia.search.manager

import android.content.Context
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.drasatro.drasatro.core.data.AppPropertiesResolver
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

/**
 * The Algolia index of the bookable services that the service search runs on.
 */
@Singleton
class AlgoliaSearchManager @Inject constructor(
    private val context: Context,
    private val bus: EventBus,
    private val dataManager: DataManager,
    private val defaultPreferencesManager: DefaultPreferencesManager,
    private val appPropertiesResolver: AppPropertiesResolver,
) {

    private val servicesIndex: Index by lazy {
        ClientSearch(appPropertiesResolver.algoliaAppId, appPropertiesResolver.algoliaSearchOnlyApiKey)
            .initIndex(SERVICES_INDEX)
    }

    fun getIndex(): Index = servicesIndex

    companion object {
        const val SERVICES_INDEX = "services"
    }
}
