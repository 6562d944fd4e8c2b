/*
 * Parses order repair requests from a JSON response stream, either as a list under
 * order_repair_requests or as a single object under order_repair_request. Both paths share one
 * per-object mapper, which turns the status and type strings into enums through the lookup
 * functions.
 */
@file:JvmName("OrderRepairRequestKt")

package com.telvovel.opcart.commons.domain.model.orderrepair

import com.telvovel.opcart.commons.utility.mapArray
import com.telvovel.opcart.commons.utility.optNullableLong
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream
import org.json.JSONObject

private fun JSONObject.toOrderRepairRequest(): OrderRepairRequest? {
    val expiresAt = optNullableString("expires_at")
    // An entry without an order number yields null instead of a request.
    val seOriginalOrderNumber = optNullableLong("order_number") ?: return null
    val orderRepairRequestUuid = optNullableString("order_repair_request_uuid")
    val repairStatus = toOrderRepairStatus(optNullableString("repair_status"))
    val repairType = toOrderRepairType(optNullableString("repair_type"))

    return OrderRepairRequest(
            expiresAt = expiresAt,
            seOriginalOrderNumber = seOriginalOrderNumber,
            orderRepairRequestUuid = orderRepairRequestUuid,
            repairStatus = repairStatus,
            repairType = repairType
    )
}

/**
 * When toJsonObject yields null or the array is absent, the result is an empty list rather than
 * null.
 */
internal fun InputStream?.toOrderRepairRequests(): List<OrderRepairRequest> {
    // Only requests still awaiting repair are returned
    return this.toJsonObject()?.optJSONArray("order_repair_requests")?.mapArray {
        it.toOrderRepairRequest()
    }?.filter {
        // Unknown or missing status strings map to null, so those entries are dropped here too.
        it.repairStatus == OrderRepairStatus.PENDING
    } ?: listOf()
}

/**
 * Gives null when toJsonObject yields null, the object is absent or it lacks an order number.
 */
internal fun InputStream?.toOrderRepairRequest(): OrderRepairRequest? {
    return this.toJsonObject()?.optJSONObject("order_repair_request")?.toOrderRepairRequest()
}
