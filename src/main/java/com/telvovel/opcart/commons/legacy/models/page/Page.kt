/*
 * Builds a Page from JSON, taking its header from h1_name along with a description, an expiration
 * date and images. The Gson overload converts to org.json first.
 */
package com.telvovel.opcart.commons.legacy.models.page

import com.google.gson.JsonObject
import com.telvovel.opcart.commons.legacy.models.image.toImage
import com.telvovel.opcart.commons.utility.filteredMap
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.pageDate
import com.telvovel.opcart.commons.utility.toJSONObject

import org.json.JSONObject

@Deprecated("Used in legacy mappers")
fun JsonObject?.toPage(): Page? = this?.toJSONObject().toPage()

fun JSONObject?.toPage(): Page? {
    this ?: return null
    return Page().apply {
        header = optNullableString("h1_name")
        description = optNullableString("description")
        // A missing expiration reaches pageDate as an empty string, not null.
        expirationDate = pageDate(optNullableString("expiration") ?: "")
        // Images are stored as an array here, while Promo keeps a list.
        images = filteredMap("images") { it.toImage() }.toTypedArray()
    }
}
