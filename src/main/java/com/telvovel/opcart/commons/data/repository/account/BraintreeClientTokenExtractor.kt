/*
 * Takes the braintreeClientToken value from a parsed response, so callers always get a non-null
 * String, which may be empty.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONObject

/**
 * Null input gives an empty string, and optString also gives an empty string when the key is
 * absent.
 */
internal object BraintreeClientTokenExtractor: (JSONObject?) -> String {
    override fun invoke(json: JSONObject?): String {
        return json?.optString("braintreeClientToken") ?: ""
    }
}
