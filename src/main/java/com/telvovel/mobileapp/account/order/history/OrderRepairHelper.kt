/*
 * Maps order repair requests to view states. Every request becomes a list row with its original
 * order number and expiry date. Only the first request can yield an action state, and only when it
 * carries a UUID.
 */
package com.telvovel.mobileapp.account.order.history

import com.telvovel.mobileapp.account.order.history.view.OrderRepairActionViewState
import com.telvovel.mobileapp.account.order.history.view.OrderRepairViewState
import com.telvovel.opcart.commons.domain.model.orderrepair.OrderRepairRequest

class OrderRepairHelper() {
    fun toOrderRepairViewStates(orderRepairs: List<OrderRepairRequest>): List<OrderRepairViewState> = orderRepairs.map(::toOrderRepairViewState)
    /**
     * An empty list and a first request with a null UUID both give null; requests after the first
     * are never checked.
     */
    fun toOrderRepairActionViewState(orderRepairs: List<OrderRepairRequest>): OrderRepairActionViewState? = orderRepairs.firstOrNull()?.let(::toOrderRepairActionViewState)

    private fun toOrderRepairViewState(orderRepair: OrderRepairRequest): OrderRepairViewState =
            OrderRepairViewState(
                    seOriginalOrderNumber = orderRepair.seOriginalOrderNumber,
                    expiresAtDate = orderRepair.expiresAt)

    private fun toOrderRepairActionViewState(orderRepair: OrderRepairRequest): OrderRepairActionViewState? =
            orderRepair.orderRepairRequestUuid?.let {
                OrderRepairActionViewState(orderRepairRequestUuid = it, orderId = orderRepair.seOriginalOrderNumber)
            }
}
