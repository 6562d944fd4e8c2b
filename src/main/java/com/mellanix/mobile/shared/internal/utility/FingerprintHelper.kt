/*
 * Decides whether fingerprint login can be offered or must first be set up, by combining a device
 * capability check with three values kept in PrefsDataStore: the saved email, the encrypted
 * password and its initialization vector. The enroll and auth checks both start from the same
 * device test and then read the stored values fresh on each call, so writing these properties
 * changes the answers at once.
 */
package com.mellanix.mobile.shared.internal.utility

import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository

class FingerprintHelper(
    private val context: Context,
    private val sharedPrefsDataStore: PrefsDataStore,
    private val configRepository: ConfigRepository
) {

    private val remoteConfig: RemoteConfig
        get() {
            return configRepository.config()
        }

    var savedEmail: String?
        get() = sharedPrefsDataStore.getString("objhlhexsz")
        set(value) = sharedPrefsDataStore.setString("objhlhexsz", value)

    var encryptedPassword: String?
        get() = sharedPrefsDataStore.getString("vhuqwdcmpl")
        set(value) = sharedPrefsDataStore.setString("vhuqwdcmpl", value)

    var initializationVector: String?
        get() = sharedPrefsDataStore.getString("gqigcewmgn")
        set(value) = sharedPrefsDataStore.setString("gqigcewmgn", value)

    fun fingerprintEnrollNeeded(): Boolean {
        // Enrollment is reported only when both the password and the vector are null or blank; if
        // just one of them is stored, neither this nor isFingerprintAuthAvailable returns true.
        return isFingerprintAvailable()
                && encryptedPassword.isNullOrBlank() && initializationVector.isNullOrBlank()
    }

    fun isFingerprintAvailable(): Boolean {
        return fingerprintSupportOnDevice()
    }

    fun isFingerprintAuthAvailable(): Boolean {
        // All three stored values must be non-blank, including savedEmail, which the enrollment
        // check ignores.
        return isFingerprintAvailable() &&
                !encryptedPassword.isNullOrBlank() &&
                !initializationVector.isNullOrBlank() &&
                !savedEmail.isNullOrBlank()
    }

    private fun fingerprintSupportOnDevice(): Boolean {
        val fpSupport = context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

        // Any result other than BIOMETRIC_SUCCESS, such as no strong biometric enrolled, makes the
        // device count as unsupported even when the fingerprint feature exists.
        return fpSupport &&
                BiometricManager.from(context).canAuthenticate(Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    }
}
