/*
 * Returns the message field from the stream's JSON object, or an empty string when the stream, the
 * parsed object or the field is missing.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

internal object ValidateCartSnapshotParser : (InputStream?) -> String {
    override fun invoke(stream: InputStream?): String {
        val json = stream?.toJsonObject()
        return json?.optString("message").orEmpty()
    }
}
