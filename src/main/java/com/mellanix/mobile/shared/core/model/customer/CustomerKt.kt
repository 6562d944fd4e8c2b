/*
 * Builds a Customer from a JSON object, reading each property under its JSON key with the nullable
 * opt helpers; some keys differ from property names, such as customerUuid, provider_id and
 * timezone. The integer status is turned into an EmailStatus by toEmailStatus.
 */
@file:JvmName("CustomerKt")

package com.mellanix.mobile.shared.core.model.customer

import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

/** Factory method for [Customer] from a JSON object. */
fun JSONObject.toCustomer(): Customer = Customer(
    uuid = optNullableString("customerUuid"),
    firstName = optNullableString("firstName"),
    lastName = optNullableString("lastName"),
    fullName = optNullableString("fullName"),
    email = optNullableString("email"),
    newEmail = optNullableString("newEmail"),
    birthday = optNullableString("birthday"),
    provider = optNullableString("provider"),
    providerId = optNullableString("provider_id"),
    securityQuestion = optNullableString("securityQuestion"),
    storeCredits = optNullableString("storeCredits"),
    totalCredits = optNullableString("totalCredits"),
    promotionCredits = optNullableString("promotionCredits"),
    timezoneId = optAnyInt("timezone"),
    hasSecurityAnswer = optAnyBoolean("hasSecurityAnswer"),
    emailStatus = toEmailStatus(optAnyInt("status"))
)

/**
 * Searches EmailStatus.values() for the entry whose status code equals the input; for example, 2
 * gives VALIDATED.
 */
private fun toEmailStatus(intStatus: Int?): EmailStatus {
    // A null status skips the search.
    intStatus?.let { status ->
        EmailStatus.values().find { it.status == status }?.let { return it }
    }
    // Reached for null or unmatched codes; for example, 7 yields UNKNOWN.
    return EmailStatus.UNKNOWN
}
