/*
 * Bundles order replacement and repair view states with the order itself into one value for
 * callers to pass around together.
 */
package com.telvovel.mobileapp.account.order.history.details.viewmodel

import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.mobileapp.account.order.history.view.OrderRepairActionViewState
import com.telvovel.mobileapp.account.order.history.view.OrderReplacementViewState

/**
 * Repair, order and billing may be null, and billing defaults to null when left out.
 */
data class OrderData(
    val orderReplacements: List<OrderReplacementViewState>,
    val orderRepair: OrderRepairActionViewState?,
    val order: Order?,
    val updateBilling: OrderRepairActionViewState? = null
)
