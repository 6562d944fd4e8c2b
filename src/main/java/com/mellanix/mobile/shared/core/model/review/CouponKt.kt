/*
 * Converts a JSON object into a Coupon and returns null when the object itself is null. JvmName
 * fixes the Java-facing class name as CouponKt.
 */
@file:JvmName("CouponKt")

package com.mellanix.mobile.shared.core.model.review

import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyDouble
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

/**
 * expiresAt is null both when the key is missing and when it holds JSON null, because isNull is
 * true in both cases. savingPercent is read as a double and narrowed to Float.
 */
fun JSONObject?.toCoupon(): Coupon? {
    return this?.let { json ->
        Coupon(
            isError = json.optAnyBoolean("error"),
            couponCode = json.optNullableString("couponCode"),
            savingPercent = json.optAnyDouble("savingPercent")?.toFloat(),
            description = json.optNullableString("description"),
            title = json.optNullableString("title"),
            expiresAt = if (json.isNull("expiresAt")) null else json.optLong("expiresAt"),
            isExpired = json.optAnyBoolean("isExpired")
        )
    }
}
