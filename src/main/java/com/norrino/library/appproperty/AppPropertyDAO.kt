/*
 * Stores properties as Gson JSON in a private SharedPreferences file and falls back to the
 * manifest's declared defaults when nothing usable is stored. loadProperty reads under the key
 * built from the component and property names, while save writes under the property's
 * qualifiedKey. A stored value that fails to parse is logged, deleted and replaced by the manifest
 * entry. Preferences and Gson are obtained on every call, so the class holds no state of its own.
 */
package com.norrino.library.appproperty

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.norrino.library.appproperty.model.AppProperty
import timber.log.Timber

open class AppPropertyDAO(private val context: Context, private val manifest: CommonAppPropertyManifest) {

    fun loadProperty(componentName: String, propertyName: String): AppProperty {
        val key = AppProperty.buildKey(componentName, propertyName)
        val json = getPreferences().getString(key, "")
        return if (json.isNullOrEmpty()) {
            getFromManifest(
                componentName,
                propertyName
            )
        } else {
            try {
                createGson().fromJson(json, AppProperty::class.java)
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                // Deleting the unreadable entry sends later loads straight to the manifest instead
                // of failing to parse again.
                getPreferences().edit().remove(key).apply()
                getFromManifest(
                    componentName,
                    propertyName
                )
            }
        }
    }

    fun getFromManifest(componentName: String, propertyName: String): AppProperty {
        // Throws when the manifest does not declare the pair, so a load never returns null.
        return manifest.findProperty(componentName, propertyName) ?: throw UnknownAppPropertyException(
            componentName,
            propertyName
        )
    }

    fun save(property: AppProperty) {
        getPreferences()
            .edit()
            .putString(property.qualifiedKey, createGson().toJson(property))
            .apply()
    }

    private fun createGson(): Gson {
        return GsonBuilder().setDateFormat("yyyy-MM-d'T'HH:mm:ssZ").create()
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun clear() {
        // Removes every stored property, so later loads return manifest defaults.
        getPreferences().edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "AppPropertyDAO"
    }
}
