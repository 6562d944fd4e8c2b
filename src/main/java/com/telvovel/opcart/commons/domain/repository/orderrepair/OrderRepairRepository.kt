/*
 * Lists repair requests for an order or a customer, and completes or cancels one by its UUID.
 */
package com.telvovel.opcart.commons.domain.repository.orderrepair

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.orderrepair.OrderRepairRequest

interface OrderRepairRepository {
    /**
     * Overloaded by parameter type: a Long selects by original order number, and a String selects
     * by customer UUID.
     */
    suspend fun orderRepairRequests(seOriginalOrderNumber: Long): Resource<List<OrderRepairRequest>>

    suspend fun orderRepairRequests(customerUuid: String): Resource<List<OrderRepairRequest>>

    suspend fun completeOrderRepair(orderRepairRequestUuid: String, zipCode: String): Resource<OrderRepairRequest>

    suspend fun cancelOrderRepair(orderRepairRequestUuid: String, zipCode: String): Resource<OrderRepairRequest>
}
