/*
 * Shadows BiometricPrompt so that authenticate with a crypto object only records the request. The
 * test later completes it with touchSensor, which builds a success result around that same crypto
 * object and delivers it on the executor the app passed. The request lives in the companion
 * object, so it is shared by every prompt.
 */
package com.telvovel.mobileapp.account.fingerprint

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor

/**
 * Host stand-in for the device's biometric prompt: keeps the prompt's crypto object and, when the
 * test touches the sensor, hands it back unlocked in the result as the device does (Robolectric's
 * own shadow answers without one).
 */
@Implements(BiometricPrompt::class)
class BiometricPromptStandIn {

    @Implementation
    protected fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor,
                               callback: BiometricPrompt.AuthenticationCallback) {
        // Replaces any earlier request. The cancellation signal is not kept, so a cancelled prompt
        // still counts as showing.
        pending = Triple(crypto, executor, callback)
    }

    companion object {
        private var pending: Triple<BiometricPrompt.CryptoObject, Executor, BiometricPrompt.AuthenticationCallback>? = null

        val isShowing get() = pending != null

        /** A recognised finger: the prompt's callback gets the result holding its crypto object. */
        fun touchSensor() {
            val (crypto, executor, callback) = pending ?: error("no biometric prompt is showing")
            // Cleared before the callback is queued, so a second touch without a new prompt fails
            // with the error above.
            pending = null
            // AuthenticationResult is built by reflection through its (CryptoObject, int)
            // constructor, with the biometric result type.
            val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
            executor.execute { callback.onAuthenticationSucceeded(result) }
        }
    }
}
