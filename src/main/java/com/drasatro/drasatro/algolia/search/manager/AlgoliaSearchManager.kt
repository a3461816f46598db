package com.drasatro.drasatro.algolia.search.manager

import android.content.Context
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.drasatro.drasatro.core.data.AppPropertiesResolver
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.event.EnvironmentUpdatedEvent
import com.drasatro.drasatro.core.event.HandyEvent
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.services.model.ServiceCategories
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * The Algolia index of the bookable services that the service search runs on. The index holds a record for each
 * service of the service categories the app loaded last (the one whose object id is the service's machine name);
 * another environment's records are dropped when the environment changes.
 */
@Singleton
class AlgoliaSearchManager @Inject constructor(
    private val context: Context,
    private val bus: EventBus,
    private val dataManager: DataManager,
    private val defaultPreferencesManager: DefaultPreferencesManager,
    private val appPropertiesResolver: AppPropertiesResolver,
) {

    init {
        bus.register(this)
    }

    /** The services index of the current environment's Algolia application. */
    fun getIndex(): Index =
        ClientSearch(appPropertiesResolver.algoliaAppId, appPropertiesResolver.algoliaSearchOnlyApiKey)
            .initIndex(SERVICES_INDEX)

    @Subscribe
    fun onServiceCategoriesLoaded(event: HandyEvent.ServiceCategoriesLoadedEvent) {
        indexServices(event.serviceCategories.servicesList)
    }

    @Subscribe
    fun onEnvironmentUpdated(event: EnvironmentUpdatedEvent) {
        getIndex().clearObjects()
    }

    /** Makes the index hold exactly the given services, but those the backend ignores. */
    private fun indexServices(services: List<ServiceCategories.Service>) {
        val records = services.filter { !it.ignore && it.machineName.isNotBlank() }.map { service ->
            JSONObject()
                .put(Index.KEY_OBJECT_ID, service.machineName)
                .put("name", service.displayName)
                .put("display_name", service.displayName)
                .put("description", service.desc)
                .put("url_path", service.webUrl.orEmpty())
        }
        getIndex().apply {
            clearObjects()
            saveObjects(records)
        }
    }

    companion object {
        const val SERVICES_INDEX = "services"
    }
}
