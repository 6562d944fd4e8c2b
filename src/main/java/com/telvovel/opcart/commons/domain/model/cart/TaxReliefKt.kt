/*
 * Turns a nullable JSON object into a TaxRelief and returns null when there is no object.
 */
@file:JvmName("TaxReliefKt")

package com.telvovel.opcart.commons.domain.model.cart

import org.json.JSONObject

fun JSONObject?.toTaxRelief(): TaxRelief? {
    return if (this != null) TaxRelief().apply {
        // optBoolean gives false for a missing key.
        setApplied(this@toTaxRelief.optBoolean("is_applied"))
        setEligible(this@toTaxRelief.optBoolean("is_eligible"))
        setDisabledCouponCode(this@toTaxRelief.opt("disabled_coupon_code") as? String)
    }
    else
        null
}
