/*
 * Optional purchase totals and identifiers for one analytics e-commerce event; currency is always
 * USD, whatever the amounts are.
 */
package com.mellanix.mobile.shared.core.model.analytics

class FirebaseCart(
    val transactionId: String? = null,
    val value: Float? = null,
    val tax: Float? = null,
    val shipping: Float? = null,
    val discount: Float? = null,
    val coupon: String? = null,
    val paymentType: String? = null,
    val shippingTier: String? = null
) {
    val currency: String = "USD"
}
