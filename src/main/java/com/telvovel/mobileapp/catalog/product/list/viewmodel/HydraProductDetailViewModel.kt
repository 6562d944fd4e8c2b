/*
 * Base for screens that report product-list analytics. Each method silently ignores a null input.
 * Otherwise it converts the product, with its list position, into an analytics product and
 * forwards it together with the screen to FirebaseAnalyticsRepository.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel

import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.utils.toFirebaseProduct
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class HydraProductDetailViewModel : BaseViewModel(), KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a missing binding fails at the first logging
     * call rather than at construction. It is protected so subclasses can log further events.
     */
    protected val firebaseAnalyticsRepository by inject<FirebaseAnalyticsRepository>()

    fun logItemList(firebaseProducts: FirebaseProductList?, screen: FirebaseScreen) {
        if (firebaseProducts != null) {
            firebaseAnalyticsRepository.logViewItemList(firebaseProducts, screen)
        }
    }

    fun logSelectItem(product: ProductInfo?, position: Int, screen: FirebaseScreen) {
        if (product != null) {
            val firebaseProduct = product.toFirebaseProduct(position)
            firebaseAnalyticsRepository.logSelectItem(firebaseProduct, screen)
        }
    }

    fun logSelectItem(product: GridProduct?, position: Int, screen: FirebaseScreen) {
        if (product != null) {
            // Grid products take a second conversion argument, passed here as a fixed 0.
            val firebaseProduct = product.toFirebaseProduct(position, 0)
            firebaseAnalyticsRepository.logSelectItem(firebaseProduct, screen)
        }
    }

}
