/*
 * Encrypts and decrypts byte arrays with RSA and PKCS#1 padding. It encrypts with the keystore's
 * public key and decrypts with its private key. The Rx wrappers defer the work until subscription,
 * and each operation reinitializes the one shared Cipher before finishing it.
 */
package com.obridex.security

import io.reactivex.Single
import javax.crypto.Cipher

class HACrypto(
    private val keystore: Keystore,
    private val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
) {

    companion object {
        private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }

    /**
     * Nothing runs until subscription, and key or cipher failures reach the subscriber as an
     * error.
     */
    fun encryptTextRx(message: ByteArray): Single<ByteArray> {
        return Single.fromCallable {
            encryptText(message)
        }
    }

    /**
     * Reinitializing on every call resets both mode and key, so an encrypt can follow a decrypt on
     * the same cipher.
     */
    private fun encryptText(message: ByteArray): ByteArray {
        val encodedKey = keystore.getPublicKey()
        cipher.init(Cipher.ENCRYPT_MODE, encodedKey)
        return cipher.doFinal(message)
    }

    fun decryptTextRx(message: ByteArray): Single<ByteArray> {
        return Single.fromCallable {
            decryptText(message)
        }
    }

    private fun decryptText(message: ByteArray): ByteArray {
        val encodedKey = keystore.getPrivateKey()
        cipher.init(Cipher.DECRYPT_MODE, encodedKey)
        return cipher.doFinal(message)
    }
}
