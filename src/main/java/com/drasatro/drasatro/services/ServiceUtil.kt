/*
 * Picks the image shown for a service and builds the label for the environment button.
 * loadServiceImage uses a bundled drawable when there is no image URL; otherwise Glide loads the
 * URL, showing the default icon while it loads and the machine-name icon if loading fails. Both
 * cases resolve that icon through getIconResId, which always returns a usable drawable id.
 */
package com.drasatro.drasatro.services

import android.content.Context
import android.widget.ImageView
import androidx.annotation.UiThread
import com.bumptech.glide.Glide
import com.drasatro.drasatro.R
import com.drasatro.drasatro.envmodifier.EnvironmentModifier
import java.util.Locale

object ServiceUtil {

    const val SERVICE_ID_CLEANING = 3

    const val SOURCE_ONE_TIME_CLEAN = "one_time_clean"
    const val SOURCE_SERVICES_SEARCH = "service_search"
    const val SOURCE_MOST_COMMON_SERVICES = "most_common_services"
    const val SOURCE_MOST_POPULAR_SERVICES = "most_popular_services"
    const val SOURCE_PRO_CALENDAR = "pro_calendar"
    const val SOURCE_DEEP_LINK = "deep_link"

    // Looks up the drawable "ic_<machine name>" by reflection, falling back to the default icon
    private fun getIconResId(machineName: String, context: Context): Int {
        // For example, a machine name "Cleaning" becomes the field name "ic_cleaning", lowercased
        // with the default locale.
        val fieldName = "ic_" + machineName.lowercase(Locale.getDefault())
        var id: Int? = null
        try {
            // R.drawable fields are static, so getInt is given no instance; any failure, such as a
            // missing field, leaves id null.
            val field = R.drawable::class.java.getField(fieldName)
            id = field.getInt(null)
        } catch (e: Exception) {
        }

        if (id == null) {
            id = R.drawable.ic_default_service
        }

        return id
    }

    @UiThread
    fun loadServiceImage(imageView: ImageView, imageUrl: String?, machineName: String?, context: Context) {
        if (imageUrl.isNullOrEmpty()) {
            // With no URL, no request is made: a null machine name skips the lookup and shows the
            // default icon.
            imageView.setImageResource(machineName?.let { getIconResId(it, context) } ?: R.drawable.ic_default_service)
        } else {
            val request = Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_default_service)
                .error(machineName?.let { getIconResId(it, context) } ?: R.drawable.ic_default_service)
            request.into(imageView)
        }
    }

    /**
     * The label of the services home's environment button: the environment, with its namespace or domain.
     */
    fun getEnvironmentDescription(environmentModifier: EnvironmentModifier): String {
        val namespace = environmentModifier.namespace
        // For example, environment "staging" with namespace "team" and isNamespace set gives
        // "staging - team"; an empty or null namespace gives just "staging".
        return if ((environmentModifier.isNamespace || environmentModifier.isLocal) && !namespace.isNullOrEmpty()) {
            environmentModifier.environment + " - " + namespace
        } else {
            environmentModifier.environment
        }
    }
}
