/*
 * Converts a parsed preferences object into the domain Preferences through the package's
 * toPreferences extension. Its input type fits the output of GetCommunicationPreferencesObject.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences

import org.json.JSONObject

/**
 * Null input yields null, so there is no default Preferences.
 */
internal object GetCommunicationPreferencesMapper : (JSONObject?) -> Preferences? {
    override fun invoke(json: JSONObject?): Preferences? {
        return json?.toPreferences()
    }
}
