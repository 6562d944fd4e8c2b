/*
 * Declares two deal lookups that both take a nullable filter of deal types. One groups promos by
 * type in a LinkedHashMap, which keeps its entries in insertion order. The other returns a Deals
 * model for an optional path.
 */
package com.telvovel.opcart.commons.domain.repository.catalog

import com.mellanix.mobile.shared.core.model.deals.DealType
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.legacy.models.deals.Deals
import com.telvovel.opcart.commons.legacy.models.deals.Promo

import java.util.LinkedHashMap

interface ProductsRepository {

    /**
     * Both the filter and the returned map may be null.
     */
    suspend fun deals(dealTypes: Collection<DealType>?): Resource<LinkedHashMap<DealType, List<Promo>>?>

    suspend fun deals(path: String?, dealTypes: Collection<DealType>?): Resource<Deals?>
}
