/*
 * Converts a JSON object to a Coupon, returning null for null input and leaving absent or
 * non-string fields null.
 */
package com.telvovel.opcart.commons.legacy.models.checkout

import org.json.JSONObject

fun JSONObject?.toCoupon(): Coupon? =
    if (this == null) {
        null
    }else {
        Coupon().apply {
            code = opt("code") as? String
            mobInfo = opt("mobInfo") as? String
            info = opt("info") as? String
        }
    }
