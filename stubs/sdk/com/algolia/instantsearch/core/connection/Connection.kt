// Stand-in for Algolia InstantSearch 2.x (not served by any registry): written from the project's callers.
package com.algolia.instantsearch.core.connection

/** Something that can be connected and disconnected. */
interface Connection {
    val isConnected: Boolean

    fun connect()

    fun disconnect()
}

/** Keeps the connected state. */
abstract class ConnectionImpl : Connection {
    final override var isConnected: Boolean = false
        private set

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
    }
}
