package com.obridex.database

/**
 * Builds the [MessagingDbOpenHelper] through the configured [Strategy].
 */
object MessagingDbOpenHelperFactory {

    @JvmStatic
    var strategy: Strategy? = null

    /**
     * Throws NullPointerException if no strategy was assigned before this call.
     */
    fun build(): MessagingDbOpenHelper = strategy!!.build()

    fun interface Strategy {

        fun build(): MessagingDbOpenHelper
    }
}
