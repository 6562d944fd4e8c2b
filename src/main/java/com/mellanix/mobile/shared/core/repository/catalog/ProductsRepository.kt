/*
 * Fetches deals for an optional path and an optional list of deal types, through a Flow whose
 * value may be null.
 */
package com.mellanix.mobile.shared.core.repository.catalog

import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.Deals
import kotlinx.coroutines.flow.Flow

interface ProductsRepository {
    fun getDeals(path: String?, dealTypes: List<DealType>?): Flow<Deals?>
}
