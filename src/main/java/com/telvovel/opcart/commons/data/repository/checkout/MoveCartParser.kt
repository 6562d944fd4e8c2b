/*
 * Produces a ShoppingCart from a non-null input stream via toShoppingCart; this object adds no
 * state and no handling of its own.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.cart.toShoppingCart

import java.io.InputStream

internal object MoveCartParser : (InputStream) -> ShoppingCart {
    override fun invoke(stream: InputStream): ShoppingCart = stream.toShoppingCart()
}
