/*
 * Adapts a successful coupon result to the shared completion callback by passing the returned cart
 * with success set to true.
 */
package com.telvovel.mobileapp.cart.viewmodel

import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart

internal class ApplyCouponSuccessHandler(private val onComplete: (cart: ShoppingCart?, success: Boolean) -> Unit) :
    (ShoppingCart) -> Unit {
    override fun invoke(cart: ShoppingCart) {
        onComplete(cart, true)
    }
}
