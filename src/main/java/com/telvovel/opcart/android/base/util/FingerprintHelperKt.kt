/*
 * Declares boolean fingerprint availability checks for enrolment, authentication, password-change
 * enrolment and device hardware.
 */
package com.telvovel.opcart.android.base.util

interface FingerprintHelperKt {
    fun isFingerprintEnrollAvailable(email: String?): Boolean

    fun isFingerprintAuthAvailable(): Boolean

    fun isFingerprintPasswordChangeEnrollAvailable(): Boolean

    fun isFingerprintHardwareAvailable(): Boolean
}
