/*
 * Builds a Wishlist from a JSON object, or from a stream read into one. A null receiver or a null
 * parse result gives null, not an exception.
 */
@file:JvmName("WishlistKt")

package com.mellanix.mobile.shared.core.model.wishlist

import com.mellanix.mobile.shared.core.model.product.toVariants
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject

import java.io.InputStream

import org.json.JSONObject

fun InputStream?.toWishlist(): Wishlist? {
    return this?.toJsonObject()?.toWishlist()
}

fun JSONObject?.toWishlist(): Wishlist? {
    if (this != null) {
        // isPublic is true only when accessLevel equals "shareable". "private", a missing key or
        // any other value gives false. page and total_count fall back to 0.
        return Wishlist(
            name = optNullableString("name"),
            customerName = optNullableString("customerName"),
            shortUrl = optNullableString("shortUrl"),
            isPublic = this.opt("accessLevel") == WishlistStatus.SHAREABLE.value,
            variants = this.optJSONArray("variants")?.toVariants(),
            page = this.optAnyInt("page", 0),
            totalCount = this.optAnyInt("total_count", 0)
        )
    }
    return null
}
