/*
 * Supplies the public and private halves of one asymmetric key pair.
 */
package com.obridex.security

import java.security.PrivateKey
import java.security.PublicKey

interface Keystore {

    fun getPublicKey(): PublicKey

    fun getPrivateKey(): PrivateKey
}
