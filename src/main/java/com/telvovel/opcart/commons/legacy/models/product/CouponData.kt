/*
 * Reads a JSON object's variant_ coupon code, text and url keys into CouponData; a null object
 * gives null.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.telvovel.opcart.commons.utility.optNullableString

import org.json.JSONObject

fun JSONObject?.toCouponData(): CouponData? {
    this ?: return null
    return CouponData().apply {
        couponCode = optNullableString("variant_coupon_code")
        couponText = optNullableString("variant_coupon_text")
        couponUrl = optNullableString("variant_coupon_url")
    }
}
