/*
 * Reads a ShoppingCart from a non-null input stream by calling toShoppingCart directly, so any
 * parse failure comes from that extension alone.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.cart.toShoppingCart

import java.io.InputStream

internal object ApplyGiftCertificateCartParser : (InputStream) -> ShoppingCart {
    override fun invoke(stream: InputStream): ShoppingCart = stream.toShoppingCart()
}
