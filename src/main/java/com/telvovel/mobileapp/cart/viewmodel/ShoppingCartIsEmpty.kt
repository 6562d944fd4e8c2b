/*
 * Reports whether a variant-to-list-type cart map is empty. It returns null, not true or false,
 * when the map itself is null.
 */
package com.telvovel.mobileapp.cart.viewmodel

import com.telvovel.opcart.commons.domain.model.cart.CartListType
import com.telvovel.opcart.commons.legacy.models.product.Variant
import java.util.LinkedHashMap

internal object ShoppingCartIsEmpty : (LinkedHashMap<Variant, CartListType>?) -> Boolean? {
    override fun invoke(map: LinkedHashMap<Variant, CartListType>?) = map?.isEmpty()
}
