/*
 * Provides an RSA key pair held in the Android keystore under one fixed alias, creating it on
 * first use and reusing it afterwards. Each request for a public or private key reloads the
 * keystore and checks for the alias. It then either reads the stored entry or generates a new pair
 * with a spec chosen by SDK level. Key access is synchronized on the instance, so one call
 * finishes generating a key before another checks the alias.
 */
package com.obridex.security

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import javax.security.auth.x500.X500Principal
import timber.log.Timber

/**
 * The SDK level and the KeyStore can both be passed in, replacing the device values.
 */
class RSAKeystore(
    context: Context,
    sdkInt: Int = Build.VERSION.SDK_INT,
    keystore: KeyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
) : Keystore {

    companion object {
        const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        const val KEY_SIZE = 2048
        const val KEYSTORE_ENTRY_ALIAS = "ObriDexClientIdKey"
    }

    /**
     * Only the application context is kept, so the instance does not hold on to a shorter-lived
     * context.
     */
    private val appContext: Context = context.applicationContext
    private val keystore: KeyStore = keystore
    private val sdkInt: Int = sdkInt

    @SuppressLint("NewApi")
    @Throws(Exception::class)
    private fun generateKeyPair(context: Context): KeyPair {
        val keyPairGenerator = getKeyPairGenerator()

        // KeyGenParameterSpec exists only from API 23; older devices use the KeyPairGeneratorSpec
        // form instead.
        val algorithmParameterSpec =
            if (sdkInt >= 23) getAlgorithmParameterSpecApi23OrGreater()
            else getAlgorithmParameterSpecApi22OrLess(context)

        keyPairGenerator.initialize(algorithmParameterSpec)

        // With the AndroidKeyStore provider, generating the pair also stores it under the alias.
        return keyPairGenerator.generateKeyPair()
    }

    @Throws(java.lang.Exception::class)
    private fun getKeyPairGenerator(): KeyPairGenerator {
        return KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            KEYSTORE_PROVIDER
        )
    }

    @Synchronized
    private fun generateOrGetKeyPair(): KeyPair {
        // The keystore must be loaded before containsAlias or getEntry is called; loading with
        // null supplies no password.
        keystore.load(null)
        return getKeyPair(appContext)
    }

    private fun getKeyPair(context: Context): KeyPair {
        val keyPair: KeyPair = if (keyExists(keystore).not()) {
            Timber.d("Creating new key pair")
            generateKeyPair(context)
        } else {
            Timber.d("Re-using existing key pair")
            try {
                getStoredKeyPair(keystore)
            } catch (e: UnrecoverableKeyException) {
                Timber.d("Can't recover existing key - going to generate a new one")
                generateKeyPair(context)
            }
        }
        return keyPair
    }

    @TargetApi(23)
    @RequiresApi(23)
    @Throws(java.lang.Exception::class)
    private fun getAlgorithmParameterSpecApi23OrGreater(): AlgorithmParameterSpec {
        // Allowing both sign/verify and encrypt/decrypt lets one key serve JWT signing and RSA
        // encryption. The SHA-512 digest backs RS512, and PKCS1 padding matches the cipher
        // transformation.
        val keyGenParameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            KEYSTORE_ENTRY_ALIAS,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
                    or KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setDigests(
            KeyProperties.DIGEST_SHA512,
            KeyProperties.DIGEST_SHA256
        ).setEncryptionPaddings(
            KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
        ).setSignaturePaddings(
            KeyProperties.SIGNATURE_PADDING_RSA_PKCS1
        ).setKeySize(KEY_SIZE).build()
        return keyGenParameterSpec
    }

    @Throws(java.lang.Exception::class)
    private fun getAlgorithmParameterSpecApi22OrLess(context: Context): AlgorithmParameterSpec {
        // The self-signed certificate is valid from now until 100 years later.
        val start: Calendar = Calendar.getInstance()
        val end: Calendar = Calendar.getInstance()
        end.add(Calendar.YEAR, 100)

        return KeyPairGeneratorSpec.Builder(context)
            .setAlias(KEYSTORE_ENTRY_ALIAS)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=ObriDex, O=Android Authority"))
            .setStartDate(start.time)
            .setKeySize(KEY_SIZE)
            .setEndDate(end.time)
            .build()
    }

    @Throws(
        java.security.KeyStoreException::class,
        java.security.NoSuchAlgorithmException::class,
        java.security.UnrecoverableEntryException::class
    )
    private fun getStoredKeyPair(keyStore: KeyStore): KeyPair {
        // A null protection parameter is passed, and the cast throws if the alias holds anything
        // other than a private key entry.
        val privateKeyEntry: KeyStore.PrivateKeyEntry = keyStore.getEntry(
            KEYSTORE_ENTRY_ALIAS,
            null
        ) as KeyStore.PrivateKeyEntry

        // The public key is taken from the entry's certificate, because the entry itself exposes
        // only the private key.
        val publicKey: PublicKey = privateKeyEntry.certificate.publicKey

        val privateKey: PrivateKey = privateKeyEntry.privateKey

        return KeyPair(publicKey, privateKey)
    }

    @Throws(
        java.security.KeyStoreException::class
    )
    private fun keyExists(keyStore: KeyStore): Boolean {
        return keyStore.containsAlias(KEYSTORE_ENTRY_ALIAS)
    }

    @Synchronized
    override fun getPublicKey(): PublicKey {
        // Every call repeats the load and lookup instead of caching the pair.
        val publicKey: PublicKey = generateOrGetKeyPair().public
        Timber.d("Public Key: ${publicKey.encoded?.toString(Charset.defaultCharset())}\nSize: ${publicKey.encoded?.size}")
        return publicKey
    }

    @Synchronized
    override fun getPrivateKey(): PrivateKey {
        val privateKey: PrivateKey = generateOrGetKeyPair().private
        Timber.d("Private Key Size: ${privateKey.encoded?.size}")
        return privateKey
    }

}
