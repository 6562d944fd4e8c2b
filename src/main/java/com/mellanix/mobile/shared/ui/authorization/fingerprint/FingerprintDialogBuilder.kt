/*
 * Shows the platform biometric prompt tied to a cipher, either to decrypt a stored secret at login
 * or to encrypt one at enrollment. Callers set the public properties and callbacks first, then
 * call authenticate(). The auth type picks both the prompt subtitle and which helper call builds
 * the crypto object. Results come back on the main executor through the callbacks.
 */
package com.mellanix.mobile.shared.ui.authorization.fingerprint

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.utility.FingerprintCryptoHelper
import com.mellanix.mobile.shared.ui.authorization.fingerprint.FingerprintDialogBuilder.BiometricAuthType.ENROLL
import com.mellanix.mobile.shared.ui.authorization.fingerprint.FingerprintDialogBuilder.BiometricAuthType.LOGIN

@RequiresApi(Build.VERSION_CODES.P)
class FingerprintDialogBuilder(
        private val authType: BiometricAuthType,
        private val context: Context
) {

    /**
     * LOGIN decrypts secret using a stored iv and names the user in the subtitle, while ENROLL
     * encrypts secret with a freshly built cipher.
     */
    enum class BiometricAuthType {
        LOGIN, ENROLL
    }


    /**
     * Only read in LOGIN mode, where it is formatted into the subtitle, so it must be set before
     * authenticate().
     */
    var email: String? = null
    /**
     * Only LOGIN reads it, handing it to the helper that builds the decrypting crypto object.
     */
    var iv: String? = null
    /**
     * Input to the cipher: the ciphertext to decrypt for LOGIN, or the plaintext to encrypt for
     * ENROLL.
     */
    var secret: String = ""
    var onCancel: () -> Unit = {}
    var onFail: () -> Unit = {}
    var onLogin: (String) -> Unit = {}
    /**
     * Receives the encrypted secret and the cipher's IV in Base64; a later LOGIN needs both, as
     * secret and iv.
     */
    var onEnroll: (String, String) -> Unit = { _, _ -> }

    fun authenticate() {
        val mainExecutor = ContextCompat.getMainExecutor(context)
        val prompt = BiometricPrompt.Builder(context)
                .setTitle(context.getString(R.string.biometric_authentication))
                .setSubtitle(subtitle())
                .setNegativeButton(context.getString(R.string.dont_use_fingerprint), mainExecutor, { _, _ ->
                    onCancel()
                })
                .build()

        // If the helper returns null, no prompt is shown and no callback runs.
        val cryptoObject: BiometricPrompt.CryptoObject? = when (authType) {
            LOGIN -> FingerprintCryptoHelper.generateDecryptoObject(iv)
            ENROLL -> FingerprintCryptoHelper.generateEncryptoObject()
        }

        cryptoObject?.let {
            val cancellationSignal = CancellationSignal()
            // Cancellation through this signal is reported like the negative button, via onCancel.
            cancellationSignal.setOnCancelListener { onCancel() }

            prompt.authenticate(cryptoObject, cancellationSignal, mainExecutor, object :
                    BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    // A success result that carries no cipher is reported through onFail.
                    result?.cryptoObject?.cipher?.let {
                        when(authType) {
                            // A cipher that fails to decrypt/encrypt is reported as a failure too.
                            LOGIN -> FingerprintCryptoHelper.decrypt(it, secret)
                                    ?.let { password -> onLogin(password) } ?: onFail()
                            ENROLL -> FingerprintCryptoHelper.encrypt(it, secret)
                                    ?.let { encrypted ->
                                        onEnroll(encrypted, Base64.encodeToString(it.iv, Base64.DEFAULT))
                                    } ?: onFail()
                        }
                    } ?: onFail()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    super.onAuthenticationError(errorCode, errString)
                    // Every prompt error maps to onFail, whatever its errorCode.
                    onFail()
                }
            })
        }
    }

    /**
     * Recomputed on each call from the current email, so changing email after authenticate() has
     * no effect on a prompt already built.
     */
    fun subtitle() =
        when(authType) {
            LOGIN -> context.getString(R.string.sign_in_as_user, email)
            ENROLL -> context.getString(R.string.use_fingerprint_next_time)
        }

}
