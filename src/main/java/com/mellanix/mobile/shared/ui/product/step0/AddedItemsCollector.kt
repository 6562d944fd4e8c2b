/*
 * Turns each cart emission into the view model's cached list of added variants. The cache is
 * refreshed, and the added channel signalled, only when the cart's added items are non-empty and
 * differ from the cache.
 */
package com.mellanix.mobile.shared.ui.product.step0

import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.product.Variant
import kotlinx.coroutines.flow.FlowCollector

class AddedItemsCollector(private val downstream: FlowCollector<List<Variant>>, private val viewModel: Step0ViewModel) :
    FlowCollector<ShoppingCart> {
    override suspend fun emit(value: ShoppingCart) {
        if (value.addedItems.isNotEmpty() && value.addedItems != viewModel.addedItemsCache) {
            if (value.addedItems != viewModel.addedItemsCache) {
                viewModel.addedItemsCache.clear()
                viewModel.addedItemsCache.addAll(value.addedItems)
                viewModel._added.trySend(Unit)
            }
        }
        // The shared cache list itself is emitted for every cart value. An empty addedItems leaves
        // the cache unchanged, so the previous contents are sent again.
        downstream.emit(viewModel.addedItemsCache)
    }
}
