package com.obridex.androidmessaging.manager

/**
 * The messaging library's name for the norrino library's lazily created, double-checked singleton holder.
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) :
    com.norrino.library.utils.SingletonHolder<T, A>(creator)
