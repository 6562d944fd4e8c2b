/*
 * Fetches a deals listing as JSON through the cart session strategy that the class gets by
 * delegating to the injected factory. It then parses the response body into Deals and exposes the
 * result as a Flow.
 */
package com.mellanix.mobile.shared.data.repository.catalog

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.Deals
import com.mellanix.mobile.shared.core.model.deals.toDeals
import com.mellanix.mobile.shared.core.repository.catalog.ProductsRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import kotlinx.coroutines.flow.Flow

internal class ProductsRepositoryImpl(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : ProductsRepository, SessionStrategyFactory by sessionFactory {

    override fun getDeals(path: String?, dealTypes: List<DealType>?): Flow<Deals?> {
        return cart {
            // A null path requests /deals.html, while a path such as summer requests /summer.html.
            api.get(
                path?.let { "/$path.html" } ?: "/deals.html",
                buildList {
                    // A null list and an empty list both give an empty string, so the _iv_deals
                    // parameter is left out. Deal types with keys 3 and 7 give "3,7".
                    var campaignTypes = dealTypes?.joinToString(",") { dealType -> dealType.key.toString() }
                        ?: ""

                    // The grid size is always sent as 500, whether or not deal types are given.
                    add("_iv_gridSize" to "500")

                    if (campaignTypes.isNotEmpty()) {
                        add("_iv_deals" to campaignTypes)
                    }
                },
                listOf(
                    "X-Requested-With" to "XMLHttpRequest",
                    "Accept" to "application/json"
                )
            )
        }.map { stream -> stream.toJsonObject().toDeals() }
            .toFlow()
    }
}
