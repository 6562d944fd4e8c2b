/*
 * Turns a FirebaseCart into an analytics Bundle, where missing strings become "N/A" but missing
 * amounts are left out.
 */
package com.mellanix.mobile.shared.core.model.analytics

import android.os.Bundle

fun FirebaseCart.toBundle(): Bundle {
    return Bundle().apply {
        putString("transaction_id", transactionId ?: "N/A")
        // Floats get no placeholder, so a null value leaves the key absent rather than zero.
        value?.let { putFloat("value", it) }
        tax?.let { putFloat("tax", it) }
        shipping?.let { putFloat("shipping", it) }
        discount?.let { putFloat("discount", it) }
        putString("coupon", coupon ?: "N/A")
        putString("payment_type", paymentType ?: "N/A")
        putString("shipping_tier", shippingTier ?: "N/A")
        putString("currency", currency)
    }
}
