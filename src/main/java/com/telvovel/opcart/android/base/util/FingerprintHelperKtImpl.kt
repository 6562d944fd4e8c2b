/*
 * Answers fingerprint availability by combining the platform FingerprintManager with values from
 * shared preferences. Each public check builds on the hardware test, and the other three also
 * require the use_fingerprint flag, read with true as its fallback.
 */
package com.telvovel.opcart.android.base.util

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.text.TextUtils
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import javax.inject.Inject

class FingerprintHelperKtImpl @Inject constructor(
    @ActivityContext private val context: Context,
    private val sharedPrefs: SharedPrefsDataStore
) : FingerprintHelperKt {

    /**
     * Null when the system service is unavailable, in which case the hardware check returns false.
     */
    private val manager = context.getSystemService(FingerprintManager::class.java)

    override fun isFingerprintEnrollAvailable(email: String?): Boolean {
        if (!isFingerprintAvailable())
            return false
        email ?: return false
        return isNewSignIn(email)
    }

    override fun isFingerprintAuthAvailable(): Boolean {
        // Authentication also needs a non-empty string stored under vhuqwdcmpl.
        return (isFingerprintAvailable() && !TextUtils.isEmpty(sharedPrefs.getString("vhuqwdcmpl")))
    }

    override fun isFingerprintPasswordChangeEnrollAvailable(): Boolean {
        return isFingerprintAvailable()
    }

    override fun isFingerprintHardwareAvailable(): Boolean {
        return if (null == manager) false else manager.isHardwareDetected && manager.hasEnrolledFingerprints()
    }

    private fun isFingerprintAvailable(): Boolean {
        return isFingerprintHardwareAvailable() && sharedPrefs.getBoolean("use_fingerprint", true)
    }

    private fun isNewSignIn(email: String): Boolean {
        val lastUser = sharedPrefs.getString("objhlhexsz")
        // An unset or empty stored value counts as new, and so does any different email, e.g.
        // stored "a" with email "b" returns true.
        return lastUser.isNullOrEmpty() || lastUser != email
    }
}
