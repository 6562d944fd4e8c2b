/*
 * Builds the item list for a deals screen. reloadDeals fetches the config and site-wide banners,
 * then picks one of three deal queries from dealFragmentState. It turns the result into section
 * headers, promo rows and view-all buttons for all deals, or into regular, upcoming and expired
 * rows otherwise. Results go out through two one-slot replaying flows, which getDeals and
 * getFilterDealTypes read back. Callers set url or dealType on dealFragmentState before calling
 * reloadDeals, which then fills in page details; updateFilter stores a filter that reloadDeals
 * reads to hide sections.
 */
package com.mellanix.mobile.shared.ui.catalog.deals

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.datastore.db.ProductInfoDao
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.core.repository.catalog.ProductsRepository
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealFragmentState
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealsPromo
import com.mellanix.mobile.shared.ui.catalog.deals.model.FilterDealType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DealsViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val productsRepository: ProductsRepository,
    private val catalogRepository: CatalogRepository,
    private val configRepository: ConfigRepository,
    private val productInfoDao: ProductInfoDao,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Reads the config on every access, while config below is captured once at construction and
     * replaced only by reloadDeals.
     */
    val instantRebateTextConfig: String
        get() = configRepository.config().instantRebateText

    var dealFragmentState = DealFragmentState()

    var config: RemoteConfig = configRepository.config()
    /**
     * Replay of 1 with DROP_OLDEST means tryEmit never fails and replayCache always holds just the
     * latest list, which getDeals relies on.
     */
    private val _deals =
        MutableSharedFlow<List<DealsPromo>>(1, 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val deals: Flow<List<DealsPromo>> = _deals

    private val _filterDealType =
        MutableSharedFlow<List<FilterDealType>>(1, 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val filterDealType: Flow<List<FilterDealType>> = _filterDealType

    var notAppliedFilterDealType: List<FilterDealType>? = null

    /**
     * ExtraBucks entries are removed only when the configured list is a MutableList at runtime;
     * otherwise the safe cast gives null and the list is kept as is.
     */
    val dealsType: List<Pair<DealType, Int>> = configRepository.config().listOfHomeDeals.apply {
        if (!configRepository.config().shouldShowExtraBucks) {
            (this as? MutableList<Pair<DealType, Int>>)?.removeAll { it.first == DealType.ExtraBucks }
        }
    }

    /**
     * Null means not loaded yet, which is different from an empty recently-viewed list.
     */
    private val _recentlyViewedProducts = MutableStateFlow<List<ProductInfo>?>(null)
    val recentlyViewedProducts = _recentlyViewedProducts

    var siteWideBanners: List<Banner> = emptyList()
        private set

    fun loadRecentlyViewed() {
        viewModelScope.launch(coroutineContext) {
            _recentlyViewedProducts.tryEmit(productInfoDao.getRecentlyViewedSmallList())
        }
    }

    /**
     * Returns an empty list before the first emission, and a copy otherwise, so callers can edit
     * it without touching the emitted list.
     */
    fun getDeals(): MutableList<DealsPromo> = _deals.replayCache.firstOrNull()?.toMutableList() ?: mutableListOf()
    fun getFilterDealTypes(): MutableList<FilterDealType> = _filterDealType.replayCache.firstOrNull()?.toMutableList() ?: mutableListOf()

    fun reloadDeals() {
        viewModelScope.launch(coroutineContext) {
            loading.tryEmit(true)
            config = configRepository.fetch()
            dealFragmentState.seasonalPromotionTitle = config.seasonalPromotionTitle
            // collect returns only when the banner flow completes, so the deal query waits for it,
            // and the last emitted banners win.
            catalogRepository.siteWide("/deals.html").collect {
                siteWideBanners = it
            }
            var dealsList: MutableList<DealsPromo> = mutableListOf()

            // Precedence is an explicit url first, then a dealType that has a url, and all deals
            // otherwise.
            val dealsFlow = if (!dealFragmentState.url.isNullOrEmpty()) {
                dealFragmentState.isAllDealsFragment = false
                productsRepository.getDeals(dealFragmentState.url, null)
            } else if (!dealFragmentState.dealType?.url.isNullOrEmpty()) {
                dealFragmentState.isAllDealsFragment = false
                productsRepository.getDeals(null, getDealTypesForConstantDeal())
            } else {
                dealFragmentState.isAllDealsFragment = true
                productsRepository.getDeals(null, null)
            }

            // dealsList is emitted only after this flow completes; all-deals mode appends across
            // emissions, while the other mode replaces the list on each emission.
            dealsFlow.collect { deals ->
                dealFragmentState.isTimelineDeal = false

                if (dealFragmentState.isAllDealsFragment) {
                    val groupedPromotions = deals?.groupedPromotions

                    if (groupedPromotions != null) {
                        // Read before the first emit below, so on the first load the list is
                        // empty, nothing is selected, and every section is shown.
                        val filterDealType = getFilterDealTypes()
                        if (filterDealType.isEmpty()) {
                            _filterDealType.tryEmit(groupedPromotions
                                .map { FilterDealType(it.key) }.toMutableList())
                        }

                        groupedPromotions.keys.forEach { dealType ->
                            // A section is hidden only when some filter is selected and this type's filter is not
                            (filterDealType.any { it.selected } && (filterDealType.find { it.dealType == dealType })?.selected == false).let {
                                // Example: with filter A selected and B not, B is hidden; a type
                                // missing from the filter list gives a null lookup, so it stays
                                // shown; empty types are always skipped.
                                if (!it && dealType.itemsCount > 0) {
                                    dealsList.add(DealsPromo.DealSection(dealType))

                                    groupedPromotions[dealType]?.forEach { promo ->
                                        dealsList.add(DealsPromo.RegularDealPromo(promo))
                                    }

                                    // A view-all button appears only at exactly 5 promos, so 4 or
                                    // 6 promos get none.
                                    if (groupedPromotions[dealType]?.size == 5) {
                                        dealsList.add(DealsPromo.DealSectionViewAllButton(dealType))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The start check comes first, so a promo with a future start and a past
                    // expiration counts as upcoming; a promo with neither date set is regular.
                    val currentTime = System.currentTimeMillis()
                    dealsList =
                        deals?.allPromos?.map { promo: Promo ->
                            when {
                                promo.start != null && promo.start?.time!! > currentTime -> {
                                    dealFragmentState.isTimelineDeal = true
                                    DealsPromo.UpcomingDealPromo(promo)
                                }

                                promo.expiration != null && promo.expiration?.time!! < currentTime -> {
                                    dealFragmentState.isTimelineDeal = true
                                    DealsPromo.ExpiredDealPromo(promo)
                                }
                                else -> {
                                    DealsPromo.RegularDealPromo(promo)
                                }
                            }
                        }?.toMutableList() ?: mutableListOf()

                    if (dealFragmentState.isTimelineDeal) {
                        val upcomingAndExpired = dealsList.count { it.isRegularDealPromo }
                        // apply sets itemsCount on DealType.Unknown itself, with no copy made,
                        // before it is used as the header inserted at position 0.
                        val dealSection = DealType.Unknown.apply {
                            itemsCount = upcomingAndExpired
                        }
                        dealsList.add(0, DealsPromo.DealSection(dealSection, true))
                    }
                }

                // Only the first image typed "banner" is used; if none exists, the previous
                // bannerImageUrl is kept.
                deals?.page?.images?.firstOrNull { it.type == "banner" }
                    ?.let { dealFragmentState.bannerImageUrl = it.url }

                deals?.page?.header?.let { dealFragmentState.title = it }
                dealFragmentState.expirationDate = deals?.page?.expirationDate
                dealFragmentState.readMoreText = deals?.page?.description
                // Null product counts add 0; totalProducts becomes null when deals or allPromos is
                // null.
                dealFragmentState.totalProducts = deals?.allPromos?.sumOf { it.productCount ?: 0 }
            }
            _deals.tryEmit(dealsList)
            loading.tryEmit(false)
        }
    }

    /**
     * The filter is emitted before reloading so that reloadDeals sees it through
     * getFilterDealTypes.
     */
    fun updateFilter(newFilter: List<FilterDealType>) {
        _filterDealType.tryEmit(newFilter)
        reloadDeals()
    }

    /**
     * Returns true at the first updated entry whose selected flag differs from the stored entry
     * with the same url. An updated entry with no stored match also counts as changed, because a
     * null lookup never equals a Boolean. Stored entries missing from updatedFilter are not
     * checked.
     */
    fun checkIsFilterTypesWasChanged(updatedFilter: List<FilterDealType>): Boolean {
        val filterDealTypes = getFilterDealTypes()
        updatedFilter.forEach {
            if (filterDealTypes.find { type -> type.dealType.url == it.dealType.url }?.selected == it.selected) {
                return@forEach
            } else {
                return true
            }
        }
        return false
    }

    /**
     * SeasonalPromotions expands to four types, any other set dealType queries just itself, and
     * none gives an empty list.
     */
    private fun getDealTypesForConstantDeal(): List<DealType> = when {
        dealFragmentState.dealType == DealType.SeasonalPromotions -> listOf(DealType.SeasonalPromotions, DealType.Umbrella, DealType.Timeline, DealType.KillerDeal)
        dealFragmentState.dealType != null -> listOfNotNull(dealFragmentState.dealType)
        else -> listOf()
    }
}
