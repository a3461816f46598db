/*
 * Generic single-method callback that delivers one result value of type T.
 */
package com.drasatro.shared.core

interface HandyListener<T> {
    fun onResult(value: T)
}
