/*
 * Returns the token string from a JSON object, throwing AppException.Unexpected when the object is
 * null or lacks a token key.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.domain.exception.AppException
import org.json.JSONObject

private object VerifyCustomerTokenExtractor: (JSONObject?) -> String{
    override fun invoke(json: JSONObject?): String {
        if (json == null || json.has("token").not())throw AppException.Unexpected(IllegalStateException())
        return json.getString("token")
    }
}
