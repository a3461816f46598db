/*
 * Runs a full fetch as background work. enqueueFetch queues the work under a fixed job id, and
 * onHandleWork passes the existing manager singleton to fetchAll, so
 * AppPropertyManager.createInstance must run first or getInstance throws.
 */
package com.norrino.library.appproperty

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService

open class AppPropertyFetchService : SafeJobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val manager = AppPropertyManager.getInstance()
        AppPropertyFetchLogic(this, manager).fetchAll()
    }

    companion object {
        fun enqueueFetch(appContext: Context) {
            JobIntentService.enqueueWork(
                appContext,
                AppPropertyFetchService::class.java,
                10000001,
                Intent(appContext, AppPropertyFetchService::class.java)
            )
        }
    }

}
