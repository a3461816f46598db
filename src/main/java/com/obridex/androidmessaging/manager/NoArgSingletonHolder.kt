package com.obridex.androidmessaging.manager

/**
 * [SingletonHolder] for singletons created without an argument.
 */
open class NoArgSingletonHolder<out T : Any>(creator: () -> T) : SingletonHolder<T, Unit>({ creator() }) {
    fun getInstance(): T = getInstance(Unit)
}
