/*
 * Hosts SearchServicesFragment as the activity's only fragment and carries the caller's services
 * map into it. createIntent stores the map as an intent extra under BUNDLE_KEY_SERVICES_MAP.
 * createFragment reads it back and hands it to the fragment's arguments under the same key.
 */
package com.drasatro.drasatro.algolia.search.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity
import com.drasatro.drasatro.services.model.ServiceCategories
import java.util.LinkedHashMap

class SearchServicesActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // With no extras or no such key, this is null, and the fragment then keeps its own empty
        // map.
        val servicesMap = intent.extras
            ?.getSerializable(BUNDLE_KEY_SERVICES_MAP)
        return SearchServicesFragment.newInstance(servicesMap)
    }

    companion object {
        const val BUNDLE_KEY_SERVICES_MAP = "bundle_key_services_map"

        fun createIntent(
            context: Context,
            servicesMap: LinkedHashMap<String, ServiceCategories.Service>
        ): Intent {
            val intent = Intent(context, SearchServicesActivity::class.java)
            // LinkedHashMap is Serializable, so the extra selects the Serializable overload of
            // putExtra.
            intent.putExtra(BUNDLE_KEY_SERVICES_MAP, servicesMap)
            return intent
        }
    }
}
