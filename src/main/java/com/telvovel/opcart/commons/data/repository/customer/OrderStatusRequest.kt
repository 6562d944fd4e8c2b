/*
 * Builds a GET for the order-status-with-shipment-tracking path through the repository's api,
 * passing orderNumber and zipCode as named parameters.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.model.OpSession

internal fun CustomerRepositoryImpl.orderStatusRequest(session: OpSession, orderNumber: String,
                                                      zipCode: String): Request =
    api.get("/api/0.5/order-status-with-shipment-tracking",
        listOf("orderNumber" to orderNumber, "zipCode" to zipCode))
