/*
 * Builds WishlistPurchase lists from a JSON array, with each element converted by
 * toWishlistPurchase.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array gives an empty list, not null.
 */
internal fun JSONArray?.toWishlistPurchases() = this?.map { it.toWishlistPurchase() } ?: emptyList()

internal fun JSONObject.toWishlistPurchase() = WishlistPurchase(
    title = optNullableString("title"),
    message = optNullableString("message"),
    image = optNullableString("image-path")
)
