/*
 * Backs the empty-product screen. It loads categories and trims them to a featured set, reads the
 * request-quote feature flag, supplies a fixed list of six deals and sends one analytics event.
 * Results reach observers through LiveData fields that are exposed read-only by accessor
 * functions.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository
import com.telvovel.opcart.commons.legacy.models.categories.Category
import com.telvovel.opcart.commons.legacy.models.deals.TopDeal

class NoProductsViewModel(
    private val analyticsRepository: OpAnalyticsRepository,
    private val configRepository: OpConfigurationRepository,
    private val catalogRepository: OpCatalogRepository
) : BaseViewModel() {

    private val categories = MutableLiveData<List<Category>>()
    private val useRequestQuote = MutableLiveData<Boolean>()

    fun categories(): LiveData<List<Category>> = categories
    fun useRequestQuote(): LiveData<Boolean> = useRequestQuote

    fun loadCategories() {
        loading(catalogRepository.categories(), {
            var list = it
            // Filtering happens only when more than six categories arrive. Each known id has a
            // fixed slot, and ids without a slot are dropped. For example, ids [4, 99, 21, 10, 7,
            // 20, 3221, 2867] become [21, 20, 10, 3221, 4, 2867].
            if (list.size > 6) { // keep only the featured category ids, in a fixed order
                val fiteredList = Array<Category?>(6) { null }
                list.forEach { category ->
                    category?.let {
                        when (it.categoryId) {
                            // If an id appears twice, the later category overwrites the earlier
                            // one in its slot.
                            21 -> fiteredList[0] = category
                            20 -> fiteredList[1] = category
                            10 -> fiteredList[2] = category
                            3221 -> fiteredList[3] = category
                            4 -> fiteredList[4] = category
                            2867 -> fiteredList[5] = category
                        }
                    }
                }
                // Slots whose id never appeared are removed, so the result can hold fewer than six
                // categories, or none.
                list = fiteredList.filterNotNull()
            }
            categories.postValue(list)
        })
    }

    fun loadRemoteConfigs() {
        // If the flag is absent from configuration, false is used as its default.
        subscribe(configRepository.getBoolConfig("feature_request_quote", false), { result ->
            useRequestQuote.postValue(result)
        })
    }

    /**
     * A new list is built on each call. Its order is the display order.
     */
    fun getDeals(): List<TopDeal> = listOf(
        TopDeal(R.drawable.seasonal_promotions_deals_icon, DealType.SeasonalPromotions),
        TopDeal(R.drawable.coupons_badge_deals_icon, DealType.Coupons),
        TopDeal(R.drawable.extra_bucks_deal_icon, DealType.ExtraBucks),
        TopDeal(R.drawable.on_sale_deals_icon, DealType.OnSale),
        TopDeal(R.drawable.clearence_deals_icon, DealType.Clearance),
        TopDeal(R.drawable.demo_open_box_deals_icon, DealType.Demo),
    )

    fun sendRecentlyViewedGoogleAnalytics() {
        analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Recently viewed")
    }
}
