/*
 * Builds a PdfItem from a JSON object's URL fields and then sets its type, and a null object gives
 * null.
 */
package com.telvovel.opcart.commons.legacy.models

import com.telvovel.opcart.commons.legacy.models.product.toUrlItem
import com.telvovel.opcart.commons.utility.optNullableString

import org.json.JSONObject

fun JSONObject?.toPdfItem(): PdfItem? {
    val jsonObject = this ?: return null

    return PdfItem(
        jsonObject.toUrlItem()
    ).also {
        it.type = jsonObject.optNullableString("type")
    }
}
