/*
 * Maps a possibly null JSON object onto the Customer model, one key per field. String fields go
 * through optNullableString on the nullable receiver. Integer and boolean fields use safe calls,
 * so a null object leaves timezoneId and status null and both flags false.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableInt
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

fun JSONObject?.toCustomer(): Customer {
    // Keys mix camelCase and snake_case, as in provider_id, so they must match the incoming names
    // exactly. The "status" key feeds two fields. status is read through optNullableInt, while
    // emailStatus uses a plain cast. That cast passes null to lookup unless the stored value is an
    // Int, so a string "1" gives null.
    return Customer(
        uuid = this.optNullableString("customerUuid"),
        channel2FA = this.optNullableString("channel2FA"),
        provider = this.optNullableString("provider"),
        providerId = this.optNullableString("provider_id"),
        firstName = this.optNullableString("firstName"),
        lastName = this.optNullableString("lastName"),
        fullName = this.optNullableString("fullName"),
        email = this.optNullableString("email"),
        newEmail = this.optNullableString("newEmail"),
        birthday = this.optNullableString("birthday"),
        timezoneId = this?.optNullableInt("timezone"),
        isHasSecurityAnswer = this?.optAnyBoolean("hasSecurityAnswer") ?: false,
        promotionCredits = this.optNullableString("promotionCredits"),
        storeCredits = this.optNullableString("storeCredits"),
        totalCredits = this.optNullableString("totalCredits"),
        emailStatus = Customer.EmailStatus.lookup(this?.opt("status") as? Int),
        securityQuestion = this.optNullableString("securityQuestion"),
        isPhoneConfirmed = this?.optAnyBoolean("isPhoneConfirmed") ?: false,
        mode2FA = this.optNullableString("mode2FA"),
        phoneNumber = this.optNullableString("phoneNumber"),
        phoneUuid = this.optNullableString("phoneUuid"),
        status = this?.optNullableInt("status"),
    )
}
