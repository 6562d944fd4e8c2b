/*
 * Gives the guest-token step its token as a non-null String taken from a parsed response, which
 * may be empty.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONObject

/**
 * Reads the same "braintreeClientToken" key as the client-token step, and also falls back to an
 * empty string.
 */
internal object BraintreeGuestTokenExtractor : (JSONObject?) -> String {
    override fun invoke(json: JSONObject?): String {
        return json?.optString("braintreeClientToken") ?: ""
    }
}
