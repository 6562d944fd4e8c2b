/*
 * Builds a Wishlist from JSON, either from a stream that is parsed first or from a parsed object.
 * A null input, or a null result from toJsonObject, gives null.
 */
package com.telvovel.opcart.commons.domain.model.wishlist

import com.telvovel.opcart.commons.legacy.models.product.toVariants
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONObject

fun InputStream?.toWishlist(): Wishlist? = this?.let {
    it.toJsonObject()?.toWishlist()
}

fun JSONObject?.toWishlist(): Wishlist? = this?.let { json ->
    Wishlist().also {
        it.name = json.opt("name") as? String
        it.customerName = json.opt("customerName") as? String
        it.shortUrl = json.opt("shortUrl") as? String
        // Only the exact string "shareable" makes the wishlist public, so a missing, non-string or
        // any other value gives false.
        it.isPublic = (json.opt("accessLevel") as? String) == "shareable"

        it.variants = json.optJSONArray("variants")?.toVariants()
    }
}
