/*
 * Builds WishlistPurchase items from JSON. Each array element goes through toWishlistPurchase,
 * which copies title, message and image-path as nullable strings. A null array, or a null result
 * from mapJSONObject, gives an empty list.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toWishlistPurchases(): List<WishlistPurchase> {
    if (this != null) {
        val result = mapJSONObject { it.toWishlistPurchase() }
        if (result != null) {
            return result
        }
    }

    return emptyList()
}

fun JSONObject.toWishlistPurchase(): WishlistPurchase {
    return WishlistPurchase().apply {
        title = optNullableString("title")
        message = optNullableString("message")
        image = optNullableString("image-path")
    }
}
