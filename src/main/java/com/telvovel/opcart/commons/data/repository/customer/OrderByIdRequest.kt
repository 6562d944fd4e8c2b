/*
 * Builds a GET through the repository's api for the orders-with-shipment-tracking path, with
 * orderUuid appended as its last segment.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.model.OpSession

internal fun CustomerRepositoryImpl.orderByIdRequest(session: OpSession, orderUuid: String): Request =
    api.get("/api/0.5/customers/me/orders-with-shipment-tracking/$orderUuid")
