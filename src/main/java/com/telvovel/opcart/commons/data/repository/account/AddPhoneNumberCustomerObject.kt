/*
 * Selects the nested customer object from a parsed response and passes nulls through instead of
 * throwing.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONObject

/**
 * Null input or a missing or non-object "customer" field yields null.
 */
internal object AddPhoneNumberCustomerObject: (JSONObject?) -> JSONObject? {
    override fun invoke(json: JSONObject?): JSONObject? {
        return json?.optJSONObject("customer")
    }
}
