/*
 * IOException subtype that only wraps a cause and adds no message.
 */
package com.obridex.androidmessaging.data.error

import java.io.IOException

class FetchMediaUrlFailed(
    cause: Throwable
) : IOException(cause)
