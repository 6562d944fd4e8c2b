/*
 * One parsed order repair request, where only the order number is required and every other field
 * may be null.
 */
package com.telvovel.opcart.commons.domain.model.orderrepair

data class OrderRepairRequest internal constructor(

        val expiresAt: String?,

        val seOriginalOrderNumber: Long,

        val orderRepairRequestUuid: String?,

        val repairStatus: OrderRepairStatus?,

        val repairType: OrderRepairType?
)
