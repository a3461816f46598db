/*
 * Loads a properties file from the app's assets into a Properties object, logging the error
 * instead of throwing when loading fails.
 */
package com.drasatro.drasatro.library.util

import android.content.Context
import android.util.Log
import java.util.Properties
import kotlin.jvm.JvmStatic

object PropertiesReader {
    val TAG: String = PropertiesReader::class.java.simpleName

    @JvmStatic
    fun loadProperties(
        context: Context,
        fileName: String,
    ): Properties {
        val properties = Properties()
        val assetManager = context.assets
        // Any failure, such as a missing asset, is only logged, and an empty or partly loaded
        // Properties object is returned.
        try {
            properties.load(assetManager.open(fileName))
        } catch (e: Exception) {
            Log.e(TAG, "Error loading properties file: $fileName")
        }
        return properties
    }
}
