/*
 * Builds a GET for the customer orders path through api, passing offset and sortBy under the names
 * offset and _iv_sort-by.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.model.OpSession

internal fun CustomerRepositoryImpl.ordersListRequest(session: OpSession, offset: Int,
                                                     sortBy: String): Request =
    api.get("/api/0.5/customers/me/orders-with-shipment-tracking",
        listOf("offset" to offset, "_iv_sort-by" to sortBy))
