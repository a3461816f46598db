package com.norrino.library.utils.kotlinextensions

import com.squareup.okhttp.RequestBody
import java.io.IOException
import okio.Buffer

@Throws(IOException::class)
fun RequestBody?.toByteArray(): ByteArray {
    // A null body yields an empty array instead of throwing.
    this?: return ByteArray(0)
    val buffer = Buffer()
    // writeTo can throw IOException, declared above for Java callers.
    writeTo(buffer)
    return buffer.readByteArray()
}

@Throws(IOException::class)
fun okhttp3.RequestBody?.toByteArray(): ByteArray {
    this?: return ByteArray(0)
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readByteArray()
}

/** [okhttp3.RequestBody] bytes under a name of its own, for callers that also see the retrofit1 overload. */
@Throws(IOException::class)
fun okhttp3.RequestBody?.toByteArray2(): ByteArray = toByteArray()
