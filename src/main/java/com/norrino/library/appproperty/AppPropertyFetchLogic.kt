/*
 * Pulls property values from the web service and builds an AppProperty from each result, with the
 * returned tags as its values. fetchProperty hands one property back without storing it. fetchAll
 * stores every returned entry through the manager and then records the sync time.
 */
package com.norrino.library.appproperty

import android.content.Context
import com.norrino.library.appproperty.model.AppProperty

open class AppPropertyFetchLogic(private val context: Context, private val manager: AppPropertyManager) {

    private var webserviceFactory: AppPropertyWebservice.Factory? = null

    fun fetchProperty(componentName: String, propertyName: String): AppProperty {
        val dto = getWebservice()
            .getSingleAppProperty(manager.appPathName, componentName, propertyName)
            .properties[componentName]!!.toTypedArray()[0]

        return AppProperty(componentName, propertyName).apply {
            values = dto.tags
        }
    }

    protected fun getWebservice(): AppPropertyWebservice {
        if (webserviceFactory == null) {
            webserviceFactory = AppPropertyWebservice.FactoryImpl()
        }
        return webserviceFactory!!.createWebservice(context)
    }

    fun fetchAll() {
        val componentNames = manager.manifest.getPropertyNames()
        getWebservice().getAppProperties(manager.appPathName, componentNames)?.forEach {
            val prop = AppProperty(it.type, it.label).apply {
                values = it.tags
            }
            manager.store(prop)
        }
        // Reached only if every store succeeded, because an exception above skips it and leaves
        // the old sync time in place.
        manager.markSynced()
    }

    fun setWebserviceFactory(factory: AppPropertyWebservice.Factory?) {
        this.webserviceFactory = factory
    }
}
