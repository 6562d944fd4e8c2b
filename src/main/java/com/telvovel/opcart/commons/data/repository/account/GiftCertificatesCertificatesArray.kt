/*
 * Picks the "certificates" array out of a parsed object. It takes the nullable output of
 * GiftCertificatesJsonObjectReader directly.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONArray
import org.json.JSONObject

/**
 * Null input or a missing or non-array "certificates" field yields null.
 */
internal object GiftCertificatesCertificatesArray : (JSONObject?) -> JSONArray? {
    override fun invoke(json: JSONObject?): JSONArray? {
        return json?.optJSONArray("certificates")
    }
}
