/*
 * Keeps one AES key in the Android keystore that needs user authentication, and builds ciphers for
 * a biometric prompt to unlock. The key is created when the object is first used, unless a secret
 * key already exists under the alias. The two generate methods load that key and wrap a CBC
 * cipher, set up to encrypt or decrypt, in a CryptoObject. After authentication, the caller passes
 * the cipher to encrypt or decrypt, which convert between text and Base64 ciphertext. Decrypting
 * needs the IV used for encryption, given as Base64. Failures in the public methods are printed
 * and returned as null.
 */
package com.mellanix.mobile.shared.internal.utility

import android.hardware.biometrics.BiometricPrompt
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

internal object FingerprintCryptoHelper {

    private const val KEYSTORE = "AndroidKeyStore"
    private const val SECRET_KEY = "op_fingerprint_secret_key"

    /**
     * A failure here is rethrown unchecked while the object initializes, so the first use of the
     * object throws.
     */
    private val keyStore: KeyStore = try {
        KeyStore.getInstance(KEYSTORE)
    } catch (e: KeyStoreException) {
        throw RuntimeException("Failed to get an instance of KeyStore", e)
    }

    private val keyGenerator: KeyGenerator = try {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException("Failed to get an instance of KeyGenerator", e)
    } catch (e: NoSuchProviderException) {
        throw RuntimeException("Failed to get an instance of KeyGenerator", e)
    }

    /**
     * Runs after keyStore and keyGenerator are set, because properties initialize in declaration
     * order, and createKey needs both.
     */
    init {
        createKey()
    }

    fun generateEncryptoObject(): BiometricPrompt.CryptoObject? {
        val cryptoObject =
            try {
                // No IV is passed, so the cipher supplies its own; the caller must read it from
                // the cipher and keep it for decryption.
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // The keystore must be loaded before getKey can be called.
                keyStore.load(null)
                val key: SecretKey? =
                    keyStore.getKey(SECRET_KEY, null) as? SecretKey
                cipher.init(Cipher.ENCRYPT_MODE, key)
                cipher
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        return cryptoObject?.let {
            BiometricPrompt.CryptoObject(it)
        }
    }

    fun generateDecryptoObject(ivBase64: String?): BiometricPrompt.CryptoObject? {
        val cryptoObject =
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                keyStore.load(null)
                // Here the cast is strict, so a missing key throws; the catch turns this into a
                // null result too.
                val key: SecretKey =
                    keyStore.getKey(SECRET_KEY, null) as SecretKey
                val iv = android.util.Base64.decode(ivBase64, android.util.Base64.DEFAULT)
                val spec = IvParameterSpec(iv)
                cipher.init(Cipher.DECRYPT_MODE, key, spec)
                cipher
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        return cryptoObject?.let {
            BiometricPrompt.CryptoObject(it)
        }
    }

    fun encrypt(cipher: Cipher, secret: String): String? {
        return try {
            // Use only a cipher from generateEncryptoObject that the prompt has authenticated;
            // DEFAULT Base64 output contains line breaks.
            val encryptBytes = cipher.doFinal(secret.toByteArray(Charset.forName("UTF-8")))
            android.util.Base64.encodeToString(
                encryptBytes,
                android.util.Base64.DEFAULT
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun decrypt(cipher: Cipher, secret: String?): String? {
        return try {
            // Reverses encrypt: Base64 back to bytes, then the authenticated decrypt cipher
            // removes the padding.
            String(cipher.doFinal(android.util.Base64.decode(secret, android.util.Base64.DEFAULT)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createKey() {
        try {
            keyStore.load(null)
            // check if exists
            try {
                val key = keyStore.getKey(SECRET_KEY, null)

                // An existing secret key is kept, so later initializations never replace it.
                if (key is SecretKey) {
                    // key is already there
                    return
                }
            } catch (e: KeyStoreException) {
                e.printStackTrace()
                return
            } catch (e: UnrecoverableKeyException) {
                e.printStackTrace()
                return
            }

            // creating a key
            val builder = KeyGenParameterSpec.Builder(
                SECRET_KEY, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
