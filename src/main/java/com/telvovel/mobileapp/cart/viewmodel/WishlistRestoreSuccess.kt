/*
 * Reports a wishlist restore by passing the given variant unchanged to the success callback.
 */
package com.telvovel.mobileapp.cart.viewmodel

import com.telvovel.opcart.commons.legacy.models.product.Variant

internal suspend fun wishlistRestoreSuccess(
    success: (Variant) -> Unit,
    variantToRestore: Variant
) {
    success(variantToRestore)
}
