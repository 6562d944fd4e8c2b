package com.telvovel.mobileapp.catalog.product.detail.adapter.step0

import com.telvovel.opcart.commons.legacy.models.product.Variant

/**
 * quantityDiff is the new quantity minus the old one, so 5 after 2 gives 3. It is negative when
 * the quantity drops.
 */
interface OnQuantityChangedListener {

    /**
     * Listener for item quantity update
     *
     * @param variant Updated [Variant]
     * @param quantity Updated quantity value
     * @param quantityDiff Difference between new and old quantity
     */
    fun onQuantityChanged(variant: Variant, quantity: Long, quantityDiff: Long)

}
