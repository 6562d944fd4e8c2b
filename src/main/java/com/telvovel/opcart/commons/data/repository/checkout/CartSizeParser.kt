/*
 * Reads items_count from the stream's JSON object, giving 0 for a null stream, a null parse result
 * or a missing key.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

internal object CartSizeParser : (InputStream?) -> Int {
    override fun invoke(stream: InputStream?): Int =
        stream?.toJsonObject()?.optInt("items_count") ?: 0
}
