/*
 * Turns JSON order responses into Order models. toOldOrder reads only the first entry of an
 * "orders" array and maps its items to OrderItem values, taking bundle flags from each item's
 * options. It puts those items in one delivered Package and wraps that in a parent Suborder with
 * no child orders. The data-based functions read the "data" member of a stream and hand it to the
 * JSONArray and JSONObject extensions, which pass the country and state lists down to suborder
 * parsing.
 */
package com.mellanix.mobile.shared.core.model.order

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyLong
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

fun InputStream.toOldOrder(): Order? {
    val json = this.toJsonObject()
    val order = json?.optJSONArray("orders")
            ?.opt(0) as? JSONObject
    val items = order
            ?.optJSONArray("items")?.map {
                it?.let {
                    // The variant id must be an Int or the cast throws; it is turned into a string
                    // so it can be compared with the ids split out of an option value.
                    val product = (it.opt("variant_id") as Int).toString()
                    val options = it.optJSONArray("options")
                    var isBuyPart = false
                    var isStoreSeparated = false
                    var isDivider = false
                    if (options != null) {
                        for (index in 0 until options.length()) {
                            val o = options[index] as JSONObject
                            val name = o.opt("name") as String
                            val value = o.opt("value") as String
                            // Only OPBP and OPBC options mark bundles. With variant 12 and value
                            // "12-34-56" the item is the bundle parent, with variant 56 it is the
                            // last bundle item, and with 34 it is only a bundle item. A one-id
                            // value matching the variant sets only the parent flag, because the
                            // first-id check wins.
                            if (name == "OPBP" || name == "OPBC") {
                                isBuyPart = true
                                // The option value lists variant ids separated by '-'
                                val ids = value.split('-')
                                if (ids.first() == product) {
                                    isStoreSeparated = true
                                } else if (ids.last() == product) {
                                    isDivider = true
                                }
                            }
                        }
                    }
                    // Items are never cancelable in this format, and a missing or non-Int RMA
                    // request id becomes 0.
                    OrderItem(
                            uuid = it.opt("order_product_uuid") as String,
                            title = it.opt("name") as String,
                            url = it.opt("product_url") as String,
                            imageUrl = it.opt("image") as String,
                            quantity = it.opt("quantity") as Int,
                            isBundleParent = isStoreSeparated,
                            isBundleItem = isBuyPart,
                            isLastBundleItem = isDivider,
                            isFinalSale = it.opt("is_final_sale") as Boolean,
                            status = it.opt("shipping_status") as? String,
                            price = (it.opt("price") as? Number)?.toFloat() ?: 0.009f,
                            sku = it.opt("sku") as String,
                            isCancelable = false,
                            rmaRequestId = it.opt("rma_request_id") as? Int ?: 0)
                }
            } ?: listOf()
    // Every parsed item goes into this single Package marked "Delivered", with an empty title and
    // no dates or trackings.
    val status = Package(
            title = "",
            statusText = "Delivered",
            tooltip = null,
            items = items,
            expectedDates = listOf(),
            trackings = listOf()
    )
    // Each return null here leaves toOldOrder itself, so an absent order or a missing uuid, order
    // number, date or email gives null; se_order_number fills both the formatted and the raw order
    // number.
    val suborder = order?.let {
        Suborder(
                orderUuid = it.optNullableString("order_uuid") ?: return null,
                orderNumberFormatted = it.optNullableString("se_order_number") ?: return null,
                orderDate = it.optNullableString("date_added_tz") ?: return null,
                totals = listOf(),
                dispatchedPackages = listOf(),
                deliveredPackages = listOf(status),
                hasCancelableItems = false,
                email = it.optNullableString("email") ?: return null,
                seOrderNumber = it.optNullableString("se_order_number") ?: return null,
                seOriginalOrderNumber = it.optAnyLong("se_original_order_number")
        )
    } ?: return null
    return Order(
            parentOrder = suborder,
            childOrders = listOf()
    )
}

fun InputStream.toOrders(countries: List<Country>, states: List<State>) =
        toJsonObject()?.optJSONArray("data").toOrders(countries, states)

fun InputStream.toOrder(countries: List<Country>, states: List<State>) =
        toJsonObject()?.optJSONObject("data").toOrder(countries, states)

fun JSONArray?.toOrders(countries: List<Country>, states: List<State>) =
        this?.map { it.toOrder(countries, states) } ?: listOf()

/**
 * The elvis operator binds tighter than &&, so cancelling items needs has_cancelable_items and a
 * parent order with has_multiple_order_items; a missing parent or order counts as false.
 */
fun JSONObject?.toOrder(countries: List<Country>, states: List<State>) = this?.run {
    val canCancelOrderItems = optAnyBoolean("has_cancelable_items")
            && optJSONObject("parent")?.optJSONObject("order")?.optAnyBoolean("has_multiple_order_items")
            ?: false
    // A missing "parent" object, or one that toSuborder cannot parse, throws here. Missing
    // "children" gives no child orders, and a non-Boolean is_cancelable counts as false.
    Order(
            parentOrder = optJSONObject("parent")!!.toSuborder(countries, states)!!,
            childOrders = optJSONArray("children")?.toSuborders(countries, states) ?: listOf(),
            orderStatusStyle = opt("order_status_style") as? String,
            isCancelable = opt("is_cancelable") as? Boolean ?: false,
            canCancelOrderItems = canCancelOrderItems
    )
}
