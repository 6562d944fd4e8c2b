/*
 * Reads an input stream into a nullable JSONObject, held as a function value so it can be passed
 * wherever an (InputStream) -> JSONObject? reader fits.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONObject

/**
 * Parses the whole response body as one JSON object; what happens on malformed input depends on
 * toJsonObject.
 */
internal object DeletePhoneNumberJsonObjectReader: (InputStream) -> JSONObject? {
    override fun invoke(stream: InputStream): JSONObject? {
        return stream.toJsonObject()
    }
}
