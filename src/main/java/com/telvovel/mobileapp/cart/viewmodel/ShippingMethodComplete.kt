/*
 * Passes the cart from a Resource.Success to the callback; any other Resource variant makes the
 * cast throw.
 */
package com.telvovel.mobileapp.cart.viewmodel

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart

internal suspend fun shippingMethodComplete(
    complete: (ShoppingCart) -> Unit,
    it: Resource<ShoppingCart>
) {
    complete((it as Resource.Success).value)
}
