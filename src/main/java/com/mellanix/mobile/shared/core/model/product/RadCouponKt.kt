/*
 * Maps a JSON object to a RadCoupon, reading the code from the couponCode key. A missing value
 * becomes 0, and a null object gives null.
 */
@file:JvmName("RadCouponKt")

package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject?.toRadCoupon() = this?.run {
    RadCoupon(
        type = optNullableString("type"),
        value = optInt("value"),
        code = optNullableString("couponCode")
    )
}
