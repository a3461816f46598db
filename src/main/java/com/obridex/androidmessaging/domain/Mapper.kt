/*
 * Declares a synchronous one-method conversion from a From value to a To value.
 */
package com.obridex.androidmessaging.domain

interface Mapper<From, To> {
    fun map(from: From): To
}
