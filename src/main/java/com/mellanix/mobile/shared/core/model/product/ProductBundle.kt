/*
 * Holds one bundle variant with its prices, ids and cashback, parsed from snake_case JSON and
 * parcelled by Parcelize; isEmpty detects a parse that found no identifying data.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.utility.EPSILON
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ProductBundle(
    val variantName: String?,
    val url: String?,
    val image: String?,
    val originalPrice: Double,
    val price: Float,
    val variantId: Int,
    val bundleId: Int,
    val isFree: Boolean,
    val cashback: Float,
    var isParent: Boolean = false
) : Parcelable {
    /**
     * Ignores price, isFree, cashback and isParent: no names, ids 0 and originalPrice 0.0 count as
     * empty even with price 5.0.
     */
    fun isEmpty() = variantName.isNullOrEmpty() && url.isNullOrEmpty() && image.isNullOrEmpty() && originalPrice <= EPSILON && variantId == 0 && bundleId == 0
}

fun JSONObject?.toProductBundle(): ProductBundle? {
    if (this == null) return null
    return ProductBundle(
        variantName = optNullableString("variant_name"),
        url = optNullableString("url"),
        image = optNullableString("image"),
        originalPrice = optDouble("original_price", 0.0),
        price = optDouble("price", 0.0).toFloat(),
        variantId = optInt("variant_id"),
        bundleId = optInt("bundle_id"),
        isFree = optBoolean("is_free"),
        cashback = optDouble("cashback", 0.0).toFloat()
    )
}
