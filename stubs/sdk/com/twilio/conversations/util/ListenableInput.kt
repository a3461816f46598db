// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations.util

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.storeByteArray
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readAvailable

/** Reads [source] and reports the number of bytes read so far to [onProgress]. */
class ListenableInput(private val source: Input, private val onProgress: (Long) -> Unit) : Input() {
    private var bytesRead = 0L

    override fun fill(destination: Memory, offset: Int, length: Int): Int {
        val bytes = ByteArray(length)
        val count = source.readAvailable(bytes, 0, length)
        if (count <= 0) {
            return 0
        }
        destination.storeByteArray(offset, bytes, 0, count)
        bytesRead += count
        onProgress(bytesRead)
        return count
    }

    override fun closeSource() {
        source.close()
    }
}
