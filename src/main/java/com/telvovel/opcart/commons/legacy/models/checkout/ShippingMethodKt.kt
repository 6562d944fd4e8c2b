/*
 * Converts JSON shipping data into ShippingMethod models, reading name, price and estimates as
 * optional strings.
 */
package com.telvovel.opcart.commons.legacy.models.checkout

import com.telvovel.opcart.commons.utility.mapJSONObject
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toShippingMethods(): List<ShippingMethod> {
    return this?.mapJSONObject { it.toShippingMethod() } ?: emptyList()
}

/**
 * A null object gives null, and a null array gives an empty list.
 */
fun JSONObject?.toShippingMethod(): ShippingMethod? {
    if (this == null) return null

    return ShippingMethod().apply {
        name = opt("name") as? String
        // The price stays a string and is not parsed to a number.
        price = opt("price") as? String
        estimates = opt("estimates") as? String
    }
}
