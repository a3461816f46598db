/*
 * Provides SHA-256 hashing for UTF-8 strings and zero-padded hex rendering of bytes.
 */
package com.norrino.library.utils.kotlinextensions

import java.math.BigInteger

fun String.stringToSha256() = this.toByteArray(Charsets.UTF_8).sha256()

fun ByteArray.sha256(): ByteArray  {
    return with(java.security.MessageDigest.getInstance("SHA-256")) {
        update(this@sha256)
        digest()
    }
}

fun ByteArray.toHexString(): String  {
    // A 32-byte digest gives width 64, which keeps its leading zeros.
    return String.format("%0" + (this.size * 2) + "x", BigInteger(1, this))
}
