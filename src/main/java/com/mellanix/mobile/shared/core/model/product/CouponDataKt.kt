/*
 * Builds CouponData from JSON, or returns null when the object is null.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

fun JSONObject?.toCouponData(): CouponData? {
    return this?.let { json ->
        CouponData(
            couponCode = json.optNullableString("variant_coupon_code"),
            couponText = json.optNullableString("variant_coupon_text"),
            couponUrl = json.optNullableString("variant_coupon_url")
        )
    }
}
