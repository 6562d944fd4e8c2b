package com.mellanix.mobile.shared.core.model.cart

import com.mellanix.mobile.shared.core.model.catalog.toGridProducts
import com.mellanix.mobile.shared.core.model.product.toVariants
import com.mellanix.mobile.shared.internal.ext.json.jsonArray
import com.mellanix.mobile.shared.internal.ext.json.mapArray
import com.mellanix.mobile.shared.internal.ext.json.optAnyDouble
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONObject

fun InputStream.toShoppingCart(): ShoppingCart {
    return toJsonObject().toShoppingCart()
}

fun JSONObject?.toShoppingCart(): ShoppingCart {
    // A null receiver or a missing "order" object gives an empty cart instead of failing.
    val order = this?.optJSONObject("order") ?: return ShoppingCart()
    // Cashback is looked up by bundle hash for bundled variants and by variant id otherwise, first
    // in "variants" and then in "variants_bundle"; a JSON object contributes its "with_rate"
    // value, a bare number is used as is, and anything else becomes 0.0.
    val cashbackVariantsJson = optJSONObject("cashback")?.optJSONObject("variants")
    val cashbackVariantsBundleJson = optJSONObject("cashback")?.optJSONObject("variants_bundle")
    val variants = order.jsonArray("items").toVariants().map { variant ->
        // Merge cashback values into variant.
        variant.copy(
            cashback = (cashbackVariantsJson?.opt(if (variant.isBundled) variant.bundleHash else variant.variantId.toString())
                ?: cashbackVariantsBundleJson?.opt(if (variant.isBundled) variant.bundleHash else variant.variantId.toString())).let { value ->
                when (value) {
                    is JSONObject -> value.optAnyDouble("with_rate", 0.0)
                    is Number -> value.toDouble()
                    else -> 0.0
                }
            }
        )
    }.map { variant ->
        // Merge message into hazMat variant.
        if (variant.isHazMat) {
            // Every hazMat variant gets the same order-level message, which may be null.
            variant.copy(hazMatMessage = order.optNullableString("hazmat_message"))
        } else {
            variant
        }
    }.withIndex().groupBy({ it.value.bundleHash ?: it.index }, { it.value }).values.flatMap { group ->
        // Items sharing a bundle hash are gathered where the bundle first appears, parent first.
        group.sortedBy { !it.isBundleParent }
    }
    // Accessories and related items come from the first carousel of type "variant" and "product"
    // respectively; if no such carousel exists, the list is empty.
    return ShoppingCart(
        items = variants,
        accessoriesItems = jsonArray("accessoriesCarousels").mapArray { arrayJson ->
            if (arrayJson.optNullableString("type") == "variant") arrayJson else null
        }.firstOrNull()
            .jsonArray("items")
            .toGridProducts(),
        relatedItems = jsonArray("accessoriesCarousels").mapArray { arrayJson ->
            if (arrayJson.optNullableString("type") == "product") arrayJson else null
        }.firstOrNull()
            .jsonArray("items")
            .toGridProducts(),
        addedItems = jsonArray("added").toVariants(),
        upsellItems = jsonArray("upsellCarousel").toGridProducts(),
        shippingMessage = order.optJSONObject("shippingMessage").optNullableString("message"),
        shippingMessageDescription = order.optJSONObject("shippingMessage").optNullableString("description"),
        summary = order.toOrderSummary(),
    )
}
