/*
 * Turns a non-null input stream into a ShoppingCart by handing it straight to toShoppingCart, with
 * no state or checks of its own.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.cart.toShoppingCart

import java.io.InputStream

internal object AddItemCartParser : (InputStream) -> ShoppingCart {
    override fun invoke(stream: InputStream): ShoppingCart = stream.toShoppingCart()
}
