/*
 * Builds an analytics product from a product variant by passing values positionally to the
 * FirebaseProduct constructor.
 */
package com.mellanix.mobile.shared.core.exceptions

import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.product.Variant

/**
 * Uses sku in two slots and converts price to Float; a null newQuantity falls back to the
 * variant's own quantity.
 */
fun Variant.toFirebaseProduct(index: Int, newQuantity: Int? = null) = FirebaseProduct(
    sku,
    name,
    sku,
    null,
    null,
    price.toFloat(),
    newQuantity ?: quantity,
    index,
    productUrl)
