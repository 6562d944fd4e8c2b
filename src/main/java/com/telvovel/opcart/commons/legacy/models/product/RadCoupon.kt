/*
 * Parses a coupon from JSON and turns it into a VariantDeal of the Coupon type whose single
 * CouponCode parameter carries the coupon code.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

fun JSONObject?.toRadCoupon() = this?.let { json ->
    RadCoupon().apply {
        type = optNullableString("type")
        value = optInt("value")
        // The code comes from the camelCase key couponCode, unlike the snake_case keys used by the
        // other mappers.
        code = optNullableString("couponCode")
    }
}

fun RadCoupon.convertToVariantDeal(): VariantDeal {
    return VariantDeal().apply {
        type = VariantDeal.Type.Coupon
        parameters = listOf(VariantDeal.Parameter().apply {
            type = VariantDeal.Parameter.Type.CouponCode
            text = code
            // The same code is both the display text and the parameter key. The coupon's type and
            // value are not carried over.
            parameterKey = code
        })
    }
}
