/*
 * Converts the API's repair type strings into OrderRepairType values by matching them against the
 * private constants below.
 */
@file:JvmName("OrderRepairTypeKt")

package com.telvovel.opcart.commons.domain.model.orderrepair

// Raw repair type values used by the API
private object OrderRepairTypeStrs {
    const val BACK_IN_STOCK_STR = "back_in_stock"
    const val PAYMENT_CC_DECLINED_STR = "payment_cc_declined"
    const val PAYMENT_CC_NOT_IMPORTED_STR = "payment_cc_not_imported"
}

/**
 * Matching is exact and case-sensitive, and null or any unlisted string gives null, which leaves
 * OrderRepairRequest.repairType null.
 */
internal fun toOrderRepairType(orderRepairTypeStr: String?): OrderRepairType? = when (orderRepairTypeStr) {
    OrderRepairTypeStrs.BACK_IN_STOCK_STR -> OrderRepairType.BACK_IN_STOCK
    OrderRepairTypeStrs.PAYMENT_CC_DECLINED_STR -> OrderRepairType.PAYMENT_CC_DECLINED
    OrderRepairTypeStrs.PAYMENT_CC_NOT_IMPORTED_STR -> OrderRepairType.PAYMENT_CC_NOT_IMPORTED
    else -> null
}
