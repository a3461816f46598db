package com.norrino.library.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Provider of Kotlin Coroutines for production environment. No need to create a new instance as dispatchers are singletons.
 *
 */
object DefaultDispatcherProvider : DispatcherProvider {

    /**
     * Every accessor returns the same stored dispatcher, so no call creates anything and callers
     * may compare instances.
     */
    private val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    override fun unconfined() = unconfinedDispatcher

    override fun io() = ioDispatcher

    override fun defaultDispatcher() = defaultDispatcher

    override fun main() = mainDispatcher


}
