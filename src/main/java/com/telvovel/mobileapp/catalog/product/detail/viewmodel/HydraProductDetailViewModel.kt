/*
 * Holds the product-detail screen's logic: it saves viewed products to a local table of limited
 * size, forwards analytics events tagged with the ProductDetails screen, and loads similar
 * products into a flow that keeps its last value. Its dependencies come from Koin, and none of
 * them is resolved until first use. Screens start loads with getSimilarProducts and collect the
 * results from similarProducts.
 */
package com.telvovel.mobileapp.catalog.product.detail.viewmodel

import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.datastore.db.ProductInfoDao
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.utils.toFirebaseProduct
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel
import com.telvovel.opcart.commons.legacy.models.product.Product

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class HydraProductDetailViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved lazily through Koin the first time it is accessed.
     */
    private val productDao by inject<ProductInfoDao>()
    private val productRepository by inject<CatalogRepository>()
    protected val firebaseAnalyticsRepository by inject<FirebaseAnalyticsRepository>()
    val similarProducts: Flow<List<ProductInfo>>
        get() = _similarProducts

    /**
     * With replay = 1, a collector that starts late still gets the latest list; with no extra
     * buffer and DROP_OLDEST, tryEmit always succeeds and the newest list replaces the old one.
     */
    private val _similarProducts = MutableSharedFlow<List<ProductInfo>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Runs work on IO and prints uncaught errors instead of letting them crash the app;
     * getSimilarProducts launches with this context.
     */
    fun getCoroutineContext(): CoroutineContext {
        return Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    }

    fun saveProductInLocalDB(product: ProductInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // apply changes the caller's own object, so the product passed in keeps the new
            // saveDateInMillis.
            productDao.insert(product.apply { saveDateInMillis = System.currentTimeMillis() })
            // The check runs after every insert; for example, the insert that brings the table to
            // 61 rows calls deleteOldData.
            if (productDao.getRowCount() > 60) {
                productDao.deleteOldData()
            }
        }
    }

    fun logViewProduct(product: com.telvovel.opcart.commons.domain.model.catalog.ProductInfo?) {
        // A null product logs nothing; the same applies to every log method below.
        product?.let {
            firebaseAnalyticsRepository.logViewProduct(it.toFirebaseProduct())
        }
    }

    fun logItemList(firebaseProducts: FirebaseProductList?) {
        firebaseProducts?.let {
            firebaseAnalyticsRepository.logViewItemList(it, FirebaseScreen.ProductDetails)
        }
    }

    /**
     * These overloads take different product types and pass the list position into the conversion.
     */
    fun logSelectItem(product: com.telvovel.opcart.commons.domain.model.catalog.ProductInfo?, position: Int) {
        product?.let {
            firebaseAnalyticsRepository.logSelectItem(it.toFirebaseProduct(position), FirebaseScreen.ProductDetails)
        }
    }

    fun logSelectItem(product: Product?, position: Int) {
        product?.let {
            firebaseAnalyticsRepository.logSelectItem(it.toFirebaseProduct(position), FirebaseScreen.ProductDetails)
        }
    }

    /**
     * Takes a product that is already in FirebaseProduct form and sends it unchanged.
     */
    fun logSelectItem(product: FirebaseProduct?) {
        product?.let {
            firebaseAnalyticsRepository.logSelectItem(it, FirebaseScreen.ProductDetails)
        }
    }

    fun getSimilarProducts(productId: String) {
        viewModelScope.launch(getCoroutineContext()) {
            // Uses only the first value from the repository flow; if loading fails, the exception
            // handler catches it and nothing is emitted.
            _similarProducts.tryEmit(productRepository.getSimilarProducts(productId).first())
        }
    }

}
