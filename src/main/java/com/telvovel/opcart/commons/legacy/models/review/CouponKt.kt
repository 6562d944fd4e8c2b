package com.telvovel.opcart.commons.legacy.models.review

import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableDouble
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

/**
 * A null receiver yields null; a missing "expiresAt" becomes 0 through optLong.
 */
fun JSONObject?.toCoupon(): Coupon? {
    return this?.let {
        Coupon().apply {
            error = it.optAnyBoolean("error")
            couponCode = it.optNullableString("couponCode")
            // The percentage is read as a double and narrowed to Float, so it can lose precision.
            savingPercent = it.optNullableDouble("savingPercent")?.toFloat()
            description = it.optNullableString("description")
            title = it.optNullableString("title")
            expiresAt = it.optLong("expiresAt")
            isExpired = it.optAnyBoolean("isExpired")
        }
    }
}
