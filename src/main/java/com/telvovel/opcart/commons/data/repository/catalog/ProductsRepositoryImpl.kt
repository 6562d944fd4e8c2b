/*
 * Fetches deals through the API inside a session wrapper and maps the response to Deals,
 * optionally grouping the promos by deal type. The two-argument deals builds the URL, query
 * parameters and JSON request headers; the one-argument deals calls it with no path and buckets
 * each promo into a seeded LinkedHashMap.
 */
package com.telvovel.opcart.commons.data.repository.catalog

import com.mellanix.mobile.shared.core.model.deals.DealType
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.repository.catalog.ProductsRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.legacy.models.deals.Deals
import com.telvovel.opcart.commons.legacy.models.deals.Promo
import com.telvovel.opcart.commons.legacy.models.deals.toDeals
import javax.inject.Inject

class ProductsRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : ProductsRepository, SessionStrategyFactory by sessionFactory {

    override suspend fun deals(path: String?, dealTypes: Collection<DealType>?): Resource<Deals?> {
        // A path of "sale" gives "/sale.html"; a null path gives "/deals.html".
        val dealsUrl = "/${path?.plus(".html") ?: "deals.html"}"
        // Null or empty dealTypes yield an empty string, so the _iv_deals parameter is left out.
        val dealsString = dealTypes?.joinToString(",") { it.key.toString() } ?: ""
        val queryParams = mutableListOf("_iv_gridSize" to "500")
        if (dealsString.isNotEmpty()) queryParams.add("_iv_deals" to dealsString)
        return session {
            api.get(
                dealsUrl,
                queryParams,
                listOf(
                    "X-Requested-With" to "XMLHttpRequest",
                    "Accept" to "application/json"
                )
            )
        }.map { it.toDeals() }
    }

    override suspend fun deals(dealTypes: Collection<DealType>?): Resource<LinkedHashMap<DealType, List<Promo>>?> {
        return deals(path = null, dealTypes = dealTypes).map { deals ->
            val groupedDeals = DealType.filterableTypes
                .associateWithTo(LinkedHashMap<DealType, List<Promo>>()) { mutableListOf() }
            deals?.promos?.forEach { promo ->
                (groupedDeals.getOrPut(flatType(promo.dealType)) { mutableListOf() } as MutableList<Promo>).add(promo)
            }

            groupedDeals
        }
    }

    /**
     * Maps [Promo.dealType] to the [DealType] it is grouped under.
     * SeasonalPromotions, Umbrella, Timeline and KillerDeal are all grouped as SeasonalPromotions.
     * @return contracted [DealType]
     */
    private fun flatType(dealType: DealType): DealType = when (dealType) {
        DealType.SeasonalPromotions, DealType.Umbrella, DealType.Timeline, DealType.KillerDeal ->
            DealType.SeasonalPromotions
        else -> dealType
    }
}
