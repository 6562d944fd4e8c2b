/*
 * Maps API status strings to OrderRepairStatus and back again. Both directions use the constants
 * in OrderRepairStatusStrs, so each wire value is defined in one place.
 */
@file:JvmName("OrderRepairStatusKt")

package com.telvovel.opcart.commons.domain.model.orderrepair

// Raw status values used by the API
private object OrderRepairStatusStrs {
    const val PENDING_STR = "pending"
    const val REPAIRED_STR = "repaired"
    const val NO_LONGER_RELEVANT_STR = "no_longer_relevant"
    const val EXPIRED_STR = "expired"
    const val SYNC_ERROR_STR = "sync_error"
}

/**
 * Matching is exact and case-sensitive, so null, unknown or differently cased text such as
 * "Pending" gives null.
 */
internal fun toOrderRepairStatus(orderRepairStatusStr: String?): OrderRepairStatus? = when (orderRepairStatusStr) {
    OrderRepairStatusStrs.PENDING_STR -> OrderRepairStatus.PENDING
    OrderRepairStatusStrs.REPAIRED_STR -> OrderRepairStatus.REPAIRED
    OrderRepairStatusStrs.NO_LONGER_RELEVANT_STR -> OrderRepairStatus.NO_LONGER_RELEVANT
    OrderRepairStatusStrs.EXPIRED_STR -> OrderRepairStatus.EXPIRED
    OrderRepairStatusStrs.SYNC_ERROR_STR -> OrderRepairStatus.SYNC_ERROR
    else -> null
}

/**
 * The when is exhaustive over the enum, so a new status will not compile until its string is added
 * here.
 */
internal val OrderRepairStatus.paramName: String
    get() = when (this) {
        OrderRepairStatus.PENDING -> OrderRepairStatusStrs.PENDING_STR
        OrderRepairStatus.REPAIRED -> OrderRepairStatusStrs.REPAIRED_STR
        OrderRepairStatus.NO_LONGER_RELEVANT -> OrderRepairStatusStrs.NO_LONGER_RELEVANT_STR
        OrderRepairStatus.EXPIRED -> OrderRepairStatusStrs.EXPIRED_STR
        OrderRepairStatus.SYNC_ERROR -> OrderRepairStatusStrs.SYNC_ERROR_STR
    }
