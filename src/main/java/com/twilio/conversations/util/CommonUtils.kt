/*
 * Splits a PEM text into one string per certificate, and wraps a ktor Input so that reads report
 * progress through a callback.
 */
package com.twilio.conversations.util

import io.ktor.utils.io.core.Input

/**
 * Example: two blocks split into A, B and a trailing empty chunk; the empty chunk is dropped, and
 * A and B are rewrapped with both markers.
 */
fun splitCertificates(certificatesString: String): Array<String> =
    certificatesString.trim()
        .split("-----END CERTIFICATE-----")
        .map { it.substringAfter("-----BEGIN CERTIFICATE-----") }
        .filter { it.isNotEmpty() }
        .map { cert -> "-----BEGIN CERTIFICATE-----$cert-----END CERTIFICATE-----" }.toTypedArray()

public fun Input.toListenableInput(onProgress: (Long) -> Unit): Input = com.twilio.conversations.util.ListenableInput(this, onProgress)
