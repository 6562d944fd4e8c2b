/*
 * Reads an input stream into a JSONObject through toJsonObject, returning its nullable result
 * unchanged.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.utility.toJsonObject
import org.json.JSONObject
import java.io.InputStream

private object ResumeSubscriptionJsonObjectReader: (InputStream) -> JSONObject?{
    override fun invoke(stream: InputStream): JSONObject? {
        return stream.toJsonObject()
    }
}
