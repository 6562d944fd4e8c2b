package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

/**
 * Reads ``sharecart_code`` from the response.
 * A missing stream or body maps to an empty code so callers can treat blank as “no code”.
 */
internal object CartCodeParser : (InputStream?) -> String {
    override fun invoke(stream: InputStream?): String {
        // A null stream or a body that yields no JSON object returns an empty code early.
        val json = stream?.toJsonObject() ?: return ""
        // A missing key gives an empty string rather than null.
        return json.optString("sharecart_code").orEmpty()
    }
}
