/*
 * Holds one parsed invitation-history entry, ready for display.
 */
package com.telvovel.opcart.commons.domain.model.referral

data class InvitationHistoryItem(
    val date: String?,
    val email: String?,
    val message: String?,
    val canResend: Boolean,
    val status: Invitation.Status,
    val earnedBucks: Float
)
