/*
 * Reads a stream into a JSONObject through toJsonObject and returns that nullable result as is.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.utility.toJsonObject
import org.json.JSONObject
import java.io.InputStream

private object VerifyCustomerJsonObjectReader: (InputStream) -> JSONObject?{
    override fun invoke(stream: InputStream): JSONObject? {
        return stream.toJsonObject()
    }
}
