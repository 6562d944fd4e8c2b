/*
 * Builds ConsentMessages from a possibly null JSON object using snake_case keys.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

/**
 * Callable on a null receiver, since optNullableString accepts the nullable object without a safe
 * call.
 */
fun JSONObject?.toConsentMessages(): ConsentMessages {
    val consentMessages = ConsentMessages(
        consentMessage = this.optNullableString("consent_message")
        ,explicitAgreement = this.optNullableString("explicit_agreement")
        ,confirmationImplicitAgreement = this.optNullableString("confirmation_implicit_agreement")
    )
    return consentMessages
}
