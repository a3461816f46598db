/*
 * Lets code obtain its four coroutine dispatchers through one injectable object instead of fixed
 * globals.
 */
package com.norrino.library.utils

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {

    fun unconfined(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun io(): CoroutineDispatcher

    fun defaultDispatcher(): CoroutineDispatcher
}
