/*
 * Takes the certificates array from a JSON object; null input or a missing key yields null.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONArray
import org.json.JSONObject

private object SaveGiftCertificateCertificatesArray: (JSONObject?) -> JSONArray?{
    override fun invoke(json: JSONObject?): JSONArray? {
        return json?.optJSONArray("certificates")
    }
}
