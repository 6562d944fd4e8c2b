/*
 * Wraps the cart flow so that each collection runs it through a fresh AddedItemsCollector, which
 * emits the view model's added-variant list instead of carts.
 */
package com.mellanix.mobile.shared.ui.product.step0

import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.product.Variant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddedItemsFlow(private val upstream: Flow<ShoppingCart>, private val viewModel: Step0ViewModel) :
    Flow<List<Variant>> {
    override suspend fun collect(collector: FlowCollector<List<Variant>>) {
        upstream.collect(AddedItemsCollector(collector, viewModel))
    }
}
