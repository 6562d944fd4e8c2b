/*
 * Reads a ShoppingCart from a non-null input stream through toShoppingCart; the object keeps no
 * state, so one instance serves every call.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.cart.toShoppingCart

import java.io.InputStream

internal object ShippingMethodsCartParser : (InputStream) -> ShoppingCart {
    override fun invoke(stream: InputStream): ShoppingCart = stream.toShoppingCart()
}
