/*
 * Availability text per variant id; an unknown id gives null.
 */
package com.mellanix.mobile.shared.core.model.catalog

data class ProductAvailability(val variantsAvailability: Map<Int, String?> = emptyMap()) {

    fun getVariantAvailability(variantId: Int): String? = variantsAvailability[variantId]

}
