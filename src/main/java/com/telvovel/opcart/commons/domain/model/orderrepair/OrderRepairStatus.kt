/*
 * The repair states that an order repair request can report.
 */
package com.telvovel.opcart.commons.domain.model.orderrepair

enum class OrderRepairStatus {
    PENDING,
    REPAIRED,
    NO_LONGER_RELEVANT,
    EXPIRED,
    SYNC_ERROR,
}
