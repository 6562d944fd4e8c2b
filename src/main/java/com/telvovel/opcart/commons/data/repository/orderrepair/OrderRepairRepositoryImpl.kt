/*
 * Reads and updates order repair requests through the API. Each call runs inside the session taken
 * from the injected factory, and its Resource is mapped into domain models. The two lookups query
 * one endpoint, filtered to pending status, either by customer or by order number. Completing and
 * cancelling share one PATCH path and differ only in a keep-order flag sent as JSON.
 */
package com.telvovel.opcart.commons.data.repository.orderrepair

import com.google.gson.Gson
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.orderrepair.OrderRepairRequest
import com.telvovel.opcart.commons.domain.model.orderrepair.OrderRepairStatus
import com.telvovel.opcart.commons.domain.model.orderrepair.paramName
import com.telvovel.opcart.commons.domain.model.orderrepair.toOrderRepairRequest
import com.telvovel.opcart.commons.domain.model.orderrepair.toOrderRepairRequests
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import javax.inject.Inject

/**
 * Delegating SessionStrategyFactory to the injected instance is what lets the bare session { }
 * blocks below resolve.
 */
internal class OrderRepairRepositoryImpl @Inject constructor(
    private val gson: Gson,
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : OrderRepairRepository, SessionStrategyFactory by sessionFactory {

    override suspend fun orderRepairRequests(customerUuid: String): Resource<List<OrderRepairRequest>> =
        session {
            api.get(
                ORDER_REPAIR_REQUESTS_URI, listOf(
                    "customerId" to customerUuid,
                    "repairStatus" to OrderRepairStatus.PENDING.paramName
                )
            )
        }.map { it.toOrderRepairRequests() }

    /**
     * Same pending-status query as the customer overload, but keyed by order number; the Long goes
     * into the query pairs unconverted.
     */
    override suspend fun orderRepairRequests(seOriginalOrderNumber: Long): Resource<List<OrderRepairRequest>> =
        session {
            api.get(
                ORDER_REPAIR_REQUESTS_URI, listOf(
                    "orderNumber" to seOriginalOrderNumber,
                    "repairStatus" to OrderRepairStatus.PENDING.paramName
                )
            )
        }.map { it.toOrderRepairRequests() }

    /**
     * Keeping the order sends is_keep_order true together with the postcode.
     */
    override suspend fun completeOrderRepair(
        orderRepairRequestUuid: String,
        zipCode: String
    ): Resource<OrderRepairRequest> =
        submitOrderRepair(orderRepairRequestUuid, zipCode, true)

    /**
     * Sends is_keep_order false; otherwise identical to completion.
     */
    override suspend fun cancelOrderRepair(
        orderRepairRequestUuid: String,
        zipCode: String
    ): Resource<OrderRepairRequest> =
        submitOrderRepair(orderRepairRequestUuid, zipCode, false)

    /**
     * Serializes the flag and zip code with Gson, then PATCHes the base path plus "/" and the
     * UUID, for example "/api/0.5/order-repair-requests/abc". It maps the reply to one request;
     * the !! throws if that mapping returns null.
     */
    private suspend fun submitOrderRepair(
        orderRepairRequestUuid: String,
        zipCode: String,
        isKeepOrder: Boolean
    ): Resource<OrderRepairRequest> = session {
        val body = gson.toJson(
            SubmitOrderRepairParam(
                isKeepOrder = isKeepOrder,
                zipCode = zipCode
            )
        )
        api.patch(ORDER_REPAIR_REQUESTS_URI + "/" + orderRepairRequestUuid, body = body)
    }.map { it.toOrderRepairRequest()!! }

    private companion object {
        /**
         * Both GET lookups use this path as is, and the PATCH appends a UUID segment to it.
         */
        const val ORDER_REPAIR_REQUESTS_URI = "/api/0.5/order-repair-requests"
    }
}
