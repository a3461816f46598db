package com.obridex.androidmessaging.util

import io.reactivex.functions.BiFunction

/**
 * Combines two values into a single Pair.
 */
class PairingBiFunction<A : Any, B : Any> : BiFunction<A, B, Pair<A, B>> {

    /**
     * Type bounds are non-null because RxJava rejects null emissions.
     */
    override fun apply(first: A, second: B): Pair<A, B> {
        return Pair(first, second)
    }
}
