/*
 * Parses the stream as a JSON object and returns its "message" string. The safe call means a parse
 * result of null also gives null.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

internal object ForgotPasswordMessageReader: (InputStream) -> String? {
    override fun invoke(stream: InputStream): String? {
        // Returns null when "message" is absent or not a string, such as a number.
        return stream.toJsonObject()?.opt("message") as? String
    }
}
