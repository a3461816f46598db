/*
 * Plain Exception subtype whose three constructors take a cause, a message, or both.
 */
package com.obridex.androidmessaging.data.error

class RegisterForMessageUpdatesFailed : Exception {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(message: String) : super(message)
}
