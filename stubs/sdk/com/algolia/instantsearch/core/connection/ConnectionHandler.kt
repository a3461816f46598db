// Stand-in for Algolia InstantSearch 2.x (not served by any registry): written from the project's callers.
package com.algolia.instantsearch.core.connection

/** Connects the connections it is given and disconnects them all at once. */
class ConnectionHandler(vararg connections: Connection) {
    private val connections = mutableListOf<Connection>()

    init {
        connections.forEach { this += it }
    }

    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    /** Disconnects every connection. */
    fun a() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
