/*
 * Maps a nullable JSONObject to a UrlItem holding url, title and name strings, or returns null for
 * a null input.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

fun JSONObject?.toUrlItem()=this?.let { json->
    UrlItem().apply {
        url = optNullableString("url")
        title = optNullableString("title")
        name = optNullableString("name")
    }
}
