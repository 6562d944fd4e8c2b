/*
 * Reads a stream into a nullable JSONObject, inferring the return type from toJsonObject.
 */
package com.telvovel.opcart.commons.data.repository.account

import com.telvovel.opcart.commons.utility.toJsonObject
import org.json.JSONObject
import java.io.InputStream

private object Update2faChanelJsonObjectReader : (InputStream) -> JSONObject? {
    override fun invoke(stream: InputStream) = stream.toJsonObject()
}
