/*
 * Returns the first applied deal's coupon code, or null.
 */
@file:JvmName("GridProductKtKt")

package com.telvovel.opcart.commons.domain.model.catalog

fun GridProduct.getClickableCoupon(): String? {
    return deals.firstOrNull { it.isCouponApplied }?.couponCode
}
