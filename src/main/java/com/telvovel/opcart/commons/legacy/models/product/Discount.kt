/*
 * Maps discount JSON to a Discount holding a numeric value and a percent. The deprecated Gson
 * overloads convert through org.json.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.telvovel.opcart.commons.utility.toJSONObject

import org.json.JSONObject

@Deprecated("Used in legacy mappers")
fun JsonArray?.toDiscounts(): List<Discount> = this?.mapNotNull { it.toJSONObject().toDiscount() } ?: emptyList()

@Deprecated("Used in legacy mappers")
fun JsonElement?.toDiscount() = this?.toJSONObject()?.toDiscount()

fun JSONObject?.toDiscount(): Discount? {
    this ?: return null
    return Discount().apply {
        // Missing fields default to 0.0 and 0, so {"percent":15} gives value 0.0 and percent 15.
        value = optDouble("value", 0.0)
        percent = optInt("percent")
    }
}
