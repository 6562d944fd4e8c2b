/*
 * Holds one parcelable line of an order summary, and the is* checks match its type string against
 * the companion constants.
 */
package com.mellanix.mobile.shared.core.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSummaryItem(
    val type: String? = null,
    val value: Double = 0.0,
    val title: String? = null,
    val couponCode: String? = null,
    val offerValue: String? = null
) : Parcelable {
    /**
     * A null type matches none of these checks.
     */
    fun isGrandTotal(): Boolean {
        return type == GRAND_TOTAL
    }

    fun isShipping(): Boolean {
        return type == SHIPPING
    }

    fun isSubTotal(): Boolean {
        return type == SUBTOTAL
    }

    /**
     * Compares within ±1e-6 rather than to exactly 0.0; both bounds are strict, so 0.0000005
     * counts as zero while 0.000001 does not.
     */
    fun isZero(): Boolean {
        return value < 1e-6 && value > -1e-6
    }

    companion object {
        const val SUBTOTAL = "subtotal"
        const val SHIPPING = "shipping"
        const val SALES_TAX = "tax"
        const val TAX_RELIEF_DISCOUNT = "tax_relief_discount"
        const val GRAND_TOTAL = "grandtotal"
        const val COUPON = "coupon"
        const val STORE_CREDITS = "store_credits"
        const val PROMO_CREDITS = "promotion_credits"
        const val GIFT_CERTIFICATE = "credits"
    }
}
