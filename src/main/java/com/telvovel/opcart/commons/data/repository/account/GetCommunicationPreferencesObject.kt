/*
 * Picks the nested "communication_preferences" object out of a parsed response.
 * GetCommunicationPreferencesMapper accepts its nullable result as it is.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONObject

/**
 * Null input or a missing or non-object "communication_preferences" field yields null.
 */
internal object GetCommunicationPreferencesObject : (JSONObject?) -> JSONObject? {
    override fun invoke(json: JSONObject?): JSONObject? {
        return json?.optJSONObject("communication_preferences")
    }
}
