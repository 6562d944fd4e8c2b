/*
 * Turns a non-null input stream into a ShoppingCart by calling toShoppingCart, keeping no state
 * and adding no checks of its own.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.cart.toShoppingCart

import java.io.InputStream

internal object RemoveCouponCartParser : (InputStream) -> ShoppingCart {
    override fun invoke(stream: InputStream): ShoppingCart = stream.toShoppingCart()
}
