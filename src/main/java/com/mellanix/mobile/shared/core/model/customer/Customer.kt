package com.mellanix.mobile.shared.core.model.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Representation of the profile of signed in customer.
 *
 * @param uuid Unique identifier of the logged in user
 * @param firstName Customer first name.
 * @param lastName Customer last name.
 * @param fullName Full customer name.
 * @param email Email of the current customer.
 * @param newEmail Email which customer set and waiting for validation.
 * @param birthday Birth date.
 * @param provider Method used to sign in.
 * @param providerId Id of the external authentication method.
 * @param securityQuestion Security question.
 * @param storeCredits Available store credits.
 * @param promotionCredits Available banked promotion credits.
 * @param timezoneId TimeZone identifier for the customer
 * @param emailStatus Status of the current email.
 */
@Parcelize
data class Customer constructor(
    val uuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val email: String? = null,
    val newEmail: String? = null,
    val birthday: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
    val securityQuestion: String? = null,
    val storeCredits: String? = null,
    val totalCredits: String? = null,
    val promotionCredits: String? = null,
    val timezoneId: Int? = null,

    val hasSecurityAnswer: Boolean = false,
    val emailStatus: EmailStatus = EmailStatus.UNKNOWN
) : Parcelable {
    /**
     * Validated means the status is anything but UNVALIDATED and no pending change is waiting, so
     * UNKNOWN, DISABLED and FACEBOOK_IN_PROGRESS all count as validated. A newEmail equal to email
     * is treated as no pending change; any other non-null newEmail makes this false even when the
     * status is VALIDATED.
     */
    fun isEmailValidated() =
        emailStatus != EmailStatus.UNVALIDATED && (newEmail == null || newEmail == email)
}
