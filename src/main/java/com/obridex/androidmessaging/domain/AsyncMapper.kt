package com.obridex.androidmessaging.domain

/**
 * Under the clean architecture this class performs the mapping of objects between layers.
 * @param From The target object being mapped.
 * @param To The resulting object from the mapping operation.
 */
interface AsyncMapper<in From, out To> {
    /**
     * This suspends, so mappings may do slow work and must be called from a coroutine.
     */
    suspend fun map(from: From): To
}
