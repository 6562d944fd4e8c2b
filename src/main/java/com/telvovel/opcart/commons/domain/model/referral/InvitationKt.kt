/*
 * Parses an invitation-history JSON array into InvitationHistoryItem objects. Each element is
 * converted field by field, and entries without an email are then dropped.
 */
@file:JvmName("InvitationKt")

package com.telvovel.opcart.commons.domain.model.referral

import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.toJsonArray
import java.io.InputStream
import org.json.JSONObject

/**
 * Values of the wrong JSON type become null instead of throwing. A missing reinvite becomes false
 * and a missing earnedBucks becomes 0.
 */
fun JSONObject.toInvitationHistoryItem(): InvitationHistoryItem {
    return InvitationHistoryItem(
        date = opt("date") as? String,
        email = opt("email") as? String,
        message = opt("comment") as? String,
        canResend = optBoolean("reinvite"),
        status = Invitation.Status.lookup(opt("status") as? String),
        earnedBucks = optDouble("earnedBucks", 0.toDouble()).toFloat()
    )
}

fun InputStream?.toInvitationHistoryItems(): List<InvitationHistoryItem> {
    return toJsonArray().mapJSONObject(JSONObject::toInvitationHistoryItem)
        .filter { !it.email.isNullOrEmpty() }
}
