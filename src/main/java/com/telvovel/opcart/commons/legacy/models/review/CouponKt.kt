/*
 * Reads a coupon from JSON into a Coupon built with no arguments and then filled field by field
 * from the matching keys.
 */
package com.telvovel.opcart.commons.legacy.models.review

import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableDouble
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

/**
 * A null receiver yields null; a missing or null "expiresAt" becomes null.
 */
fun JSONObject?.toCoupon(): Coupon? {
    return this?.let {
        Coupon().apply {
            error = it.optAnyBoolean("error")
            couponCode = it.optNullableString("couponCode")
            // The value is read as a Double and narrowed to Float, so 12.5 stays 12.5, and an
            // absent value stays null.
            savingPercent = it.optNullableDouble("savingPercent")?.toFloat()
            description = it.optNullableString("description")
            title = it.optNullableString("title")
            // optLong alone would turn a missing or null value into 0, so isNull is checked first.
            expiresAt = if (it.isNull("expiresAt")) null else it.optLong("expiresAt")
            isExpired = it.optAnyBoolean("isExpired")
        }
    }
}
