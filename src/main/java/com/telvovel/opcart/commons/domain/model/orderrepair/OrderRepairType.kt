/*
 * The repair types that an order repair request can carry.
 */
package com.telvovel.opcart.commons.domain.model.orderrepair

enum class OrderRepairType {
    BACK_IN_STOCK,
    PAYMENT_CC_DECLINED,
    PAYMENT_CC_NOT_IMPORTED,
}
