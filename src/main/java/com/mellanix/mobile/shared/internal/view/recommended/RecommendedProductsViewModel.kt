/*
 * Loads product recommendations for the recently viewed products and exposes them as a flow.
 * requestProducts reads the stored recent list, queries the catalog repository with its ids, and
 * pushes each result, or an empty list on failure, into a state flow.
 */
package com.mellanix.mobile.shared.internal.view.recommended

import com.mellanix.mobile.shared.core.datastore.db.ProductInfoDao
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

internal class RecommendedProductsViewModel internal constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val catalogRepository: CatalogRepository,
    private val productInfoDao: ProductInfoDao,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Starts empty, so collectors see no products before the first result.
     */
    private val _recentlyViewedProducts = MutableStateFlow<List<GridProduct>>(emptyList())
    val recentlyViewedProducts: Flow<List<GridProduct>> = _recentlyViewedProducts

    fun requestProducts() {
        launch {
            // Ids use the default comma-and-space separator, so ids a and b become "a, b".
            val smallIds = productInfoDao.getRecentlyViewedSmallList().joinToString { it.id }

            catalogRepository.productRecommendations(smallIds)
                .catch {
                    it.printStackTrace()
                    _recentlyViewedProducts.value = emptyList()
                }
                .collect {
                    _recentlyViewedProducts.value = it
                }
        }
    }
}
