/*
 * Turns order JSON into Suborder objects, using the given country and state lists to resolve the
 * shipping address and payment. toSuborders walks an array, casts each element to JSONObject, and
 * drops any entry that toSuborder rejects. toSuborder requires a nested "order" object with a
 * uuid, a formatted number, a raw date, an email and an se_order_number. If any of these is
 * missing it returns null instead of building a partial Suborder. Package, address, payment and
 * total fields are optional and fall back to null or empty lists.
 */
package com.mellanix.mobile.shared.core.model.order

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.core.model.account.address.toAddress
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyLong
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toSuborders(countries: List<Country>, states: List<State>) : List<Suborder> {
    if (this == null) return emptyList()
    // An element that is not a JSONObject makes the cast throw ClassCastException instead of being
    // skipped; only null results from toSuborder are filtered out.
    return (0 until length()).map { i -> (get(i) as JSONObject).toSuborder( countries, states ) }.filterNotNull()
}

fun JSONObject?.toSuborder(countries: List<Country>, states: List<State>) : Suborder? {
    if (this == null) return null
    val order = optJSONObject("order") ?: return null
    val orderUuid = order.optNullableString("uuid") ?: return null
    val orderNumberFormatted = order.optNullableString("number_formatted") ?: return null
    val orderDate = order.optJSONObject("date_added") ?: return null
    val orderDateRaw = orderDate.optNullableString("raw") ?: return null

    // A missing array gives an empty list, so callers never see null package lists.
    val dispatchedPackages = optJSONArray("dispatched_packages")
        ?.map { item -> item.toPackage() }
        ?: emptyList()
    val deliveredPackages = optJSONArray("delivered_packages")
        ?.map { item -> item.toPackage() }
        ?: emptyList()

    // These three groups are single objects, not arrays, and stay null when absent.
    val processingItems = optJSONObject("processing_items")?.toPackage()
    val cancelledItems = optJSONObject("cancelled_items")?.toPackage()
    val returnedItems = optJSONObject("returned_items")?.toPackage()

    val shippingAddress = order.optJSONObject("shipping")?.toAddress( countries, states )

    val payment = order.optJSONObject("payment")?.toOrderPayment( countries, states )

    // The same "shipping" object supplies both the address and the shipping method.
    val shippingMethod = order.optJSONObject("shipping")?.optNullableString("shipping_method")
    val totals = optJSONArray("totals").toTotals()
    val hasCancelableItems = optAnyBoolean("has_cancelable_items")
    // These two required fields are checked only after the optional parts have been parsed, so a
    // missing email still discards the whole suborder.
    val email = order.optNullableString("email") ?: return null
    val seOrderNumber = order.optNullableString("se_order_number") ?: return null
    val seOriginalOrderNumber = order.optAnyLong("se_original_order_number")

    return Suborder(
        orderUuid,
        orderNumberFormatted,
        orderDateRaw,
        dispatchedPackages,
        deliveredPackages,
        processingItems,
        cancelledItems,
        returnedItems,
        shippingAddress,
        payment,
        shippingMethod,
        totals,
        hasCancelableItems,
        email,
        seOrderNumber,
        seOriginalOrderNumber
    )
}
