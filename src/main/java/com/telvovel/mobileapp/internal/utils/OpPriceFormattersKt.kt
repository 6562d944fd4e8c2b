/*
 * Formats filter price ranges and order summary amounts as display strings using the shared
 * PRICE_FORMAT.
 */
@file:JvmName("OpPriceFormattersKt")

package com.telvovel.mobileapp.internal.utils

import com.telvovel.mobileapp.catalog.product.list.FilterData
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem
import com.telvovel.opcart.commons.utility.EPSILON
import com.telvovel.opcart.commons.utility.PRICE_FORMAT

/**
 * Values at or below EPSILON count as unset. For example, min 10 and max 0 give only the formatted
 * 10, and both unset give an empty string.
 */
fun FilterData.toPriceRange(): String = when {
        minPrice > EPSILON && maxPrice > EPSILON ->
            PRICE_FORMAT.format(minPrice) + " - " + PRICE_FORMAT.format(maxPrice)
        minPrice > EPSILON && maxPrice <= EPSILON ->
            PRICE_FORMAT.format(minPrice)
        minPrice <= EPSILON && maxPrice > EPSILON ->
            PRICE_FORMAT.format(maxPrice)
        else -> ""
    }

/**
 * A null item formats as 0 instead of yielding null.
 */
val OrderSummaryItem?.price get() = this?.let { PRICE_FORMAT.format(it.value) } ?: PRICE_FORMAT.format(0L)
