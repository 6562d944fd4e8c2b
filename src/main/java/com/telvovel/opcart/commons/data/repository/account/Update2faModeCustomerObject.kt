/*
 * Returns the nested customer object, or null when the input is null or has no such key.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONObject

private object Update2faModeCustomerObject : (JSONObject?) -> JSONObject? {
    override fun invoke(json: JSONObject?): JSONObject? = json?.optJSONObject("customer")
}
