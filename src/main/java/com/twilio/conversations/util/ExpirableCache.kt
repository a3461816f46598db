/*
 * Keeps entries in a map that is cleared as a whole once flushInterval milliseconds have passed
 * since the last clear. Every accessor calls recycle first, so expiry is checked only when the
 * cache is used, not by a timer or per entry.
 */
package com.twilio.conversations.util

import io.ktor.util.date.getTimeMillis

class ExpirableCache<K: Any, V: Any>(private val flushInterval: Long = 60000) {

    private var lastFlushTime: Long = getTimeMillis()

    /**
     * Reads and writes on map itself skip recycle.
     */
    val map = mutableMapOf<K, V>()

    val size: Int
        get() {
            recycle()
            return map.size
        }

    operator fun set(key: K, value: V) {
        recycle()
        map[key] = value
    }

    fun putAll(items: Map<K, V>) {
        recycle()
        items.forEach {
            map[it.key] = it.value
        }
    }

    operator fun get(key: K): V? {
        recycle()
        return map[key]
    }

    fun remove(key: K): V? {
        recycle()
        return map.remove(key)
    }

    fun getOrPut(key: K, getValue: () -> V): V {
        recycle()
        return map.getOrPut(key, getValue)
    }

    private fun recycle() {
        // Example: with the default 60000, the first call made 60000 ms after the last clear
        // empties the map and restarts the window.
        if (getTimeMillis() - lastFlushTime >= flushInterval) {
            map.clear()
            lastFlushTime = getTimeMillis()
        }
    }

}
