/*
 * Reports a wishlist removal by passing the same variant to the success callback.
 */
package com.telvovel.mobileapp.cart.viewmodel

import com.telvovel.opcart.commons.legacy.models.product.Variant

internal suspend fun wishlistRemoveSuccess(
    success: (Variant) -> Unit,
    variantToRemove: Variant
) {
    success(variantToRemove)
}
