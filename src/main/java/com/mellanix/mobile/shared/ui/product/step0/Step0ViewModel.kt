/*
 * Backs a product screen whose cart state, loading and analytics go through ShoppingCartManager
 * and FirebaseAnalyticsRepository, tagged with the current firebaseScreen. addedItems is an
 * AddedItemsFlow over the manager's cart. It writes into addedItemsCache and signals through the
 * added channel, so the cache is state shared with AddedItemsCollector. updateQuantity keeps the
 * last quantity shown in the UI for each variant and uses it to compute deltas.
 */
package com.mellanix.mobile.shared.ui.product.step0

import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.repository.checkout.ShoppingCartManager
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

class Step0ViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope,
    private val shoppingCartManager: ShoppingCartManager,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseViewModel(coroutineDispatcher) {

    val cart: Flow<ShoppingCart> = shoppingCartManager.cart

    var firebaseScreen: FirebaseScreen = FirebaseScreen.ProductDetails

    /**
     * Filled only by AddedItemsCollector, and this same list instance is what addedItems emits.
     */
    val addedItemsCache = mutableListOf<Variant>()

    /**
     * A rendezvous channel: trySend from the collector delivers only while a collector of added is
     * suspended waiting, otherwise the signal is dropped.
     */
    internal val _added = Channel<Unit>()
    val added = _added.receiveAsFlow()

    private val lastVariantQuantityInUi = mutableMapOf<Int, Int>()

    fun setShoppingCart(cart: ShoppingCart?) = shoppingCartManager.setCart(cart)

    fun addToCart(product: GridProduct) {
        shoppingCartManager.addProductToCart(product, firebaseScreen)
    }

    fun updateQuantity(variant: Variant, newQuantity: Int) {
        // Example: the cart holds 3 of the variant, there is no earlier UI value, and newQuantity
        // is 2. Then atCartQuantity is 5, lastValue defaults to 1, uiDiff is 1 and realDiff is 4.
        val atCartQuantity = shoppingCartManager.getCart()?.items?.find { it.variantId == variant.variantId }?.quantity
            ?.let { newQuantity + it } ?: newQuantity
        val lastValue = lastVariantQuantityInUi[variant.variantId] ?: 1
        val uiDiff = newQuantity - lastValue
        val realDiff = atCartQuantity - lastValue
        shoppingCartManager.updateItemQuantity(variant, realDiff, uiDiff, firebaseScreen)
        lastVariantQuantityInUi[variant.variantId] = newQuantity
    }

    fun loading(): Flow<Boolean> = merge(loading, shoppingCartManager.loading)

    fun logItemList(productList: FirebaseProductList) {
        firebaseAnalyticsRepository.logViewItemList(productList, firebaseScreen)
    }
    val addedItems: Flow<List<Variant>> = AddedItemsFlow(shoppingCartManager.cart, this)
}
