/*
 * Parses JSON from return-request responses into shared order-model objects: returnable orders
 * with items and return reasons, return methods with styled text lines, return status with its
 * items, and plain instruction text. Each InputStream function parses a JSON object and passes one
 * nested field to a JSONObject or JSONArray converter. Array converters call a per-element
 * converter and drop elements that are not objects or convert to null. Order items are grouped by
 * bundle, parents first, then placed in one package inside one suborder.
 */
package com.telvovel.opcart.commons.legacy.models.checkout

import com.mellanix.mobile.shared.core.model.account.address.toAddress
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.ReturnMethod
import com.mellanix.mobile.shared.core.model.order.ReturnMethodStyle
import com.mellanix.mobile.shared.core.model.order.RmaItem
import com.mellanix.mobile.shared.core.model.order.RmaReturnReason
import com.mellanix.mobile.shared.core.model.order.RmaStatus
import com.mellanix.mobile.shared.core.model.order.Suborder
import com.mellanix.mobile.shared.core.model.order.toTotals
import com.telvovel.opcart.commons.utility.arrayOfValues
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.optNullableLong
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts [JSONArray] to list of [Order].
 */
fun JSONArray?.toRmaOrders(): List<Order> {
    // A null array gives an empty list; elements that are not objects, or whose conversion returns
    // null, are skipped.
    return this
        ?.map { if (it is JSONObject) it.toRmaOrder() else null }
        ?.filterNotNull()
        ?: emptyList<Order>()
}

/**
 * Only the top-level "order" object is converted, so a stream that does not parse or lacks "order"
 * gives null.
 */
fun InputStream.toRmaOrder(): Order? = toJsonObject()?.optJSONObject("order")?.toRmaOrder()

fun JSONObject?.toRmaOrder(): Order? {
    if (this == null) return null
    val items = optJSONArray("items")?.map {
        (if (it is JSONObject) it.toRmaOrderItem() else null)
    }
        ?.filterNotNull()
        ?.sortCartItems()
        ?: emptyList<OrderItem>()
    // Every item goes into this single package marked "Delivered"; the other lists are empty.
    val shipment = com.mellanix.mobile.shared.core.model.order.Package(
        "Delivered", null, null, items, emptyList(), emptyList()
    )
    // Returns null for the whole order if order_uuid, date_added_tz, email or se_order_number is
    // missing; a missing se_original_order_number becomes "" in the second argument and null in
    // the named one.
    val suborder = Suborder(
        optNullableString("order_uuid") ?: return null,
        (optNullableLong("se_original_order_number")?.toString()) ?: "",
        optNullableString("date_added_tz") ?: return null,
        emptyList(),
        listOf(shipment),
        shippingAddress = optJSONObject("shipping").toAddress(null, null),
        totals = optJSONObject("totals").arrayOfValues().toTotals(),
        email = optNullableString("email") ?: return null,
        hasCancelableItems = false,
        seOrderNumber = optNullableString("se_order_number") ?: return null,
        seOriginalOrderNumber = optNullableLong("se_original_order_number")
    )
    val rmaReturnReasons = optJSONArray("return_reasons").toReturnReasons()
    return Order(
        suborder,
        emptyList(),
        null,
        rmaReturnReasons
    )
}

fun JSONArray?.toReturnReasons(): List<RmaReturnReason> =
    this?.map { if (it is JSONObject) it.toReturnReason() else null }?.filterNotNull() ?: emptyList()

fun JSONObject?.toRmaOrderItem(): OrderItem? {
    if (this == null) return null
    // Any JSON type is turned into a string, so a numeric 123 becomes "123" for comparison with
    // bundle ids.
    val variantId = opt("variant_id")?.toString()
    var isBundle = false
    var bundleParent = false
    var bundleChild = false
    var bundleHash: String? = null
    optJSONArray("options")?.let { options ->
        for (i in 0 until options.length()) {
            // These casts throw if an option is not an object or its name or value is not a
            // string.
            val option = options[i] as JSONObject
            val name = option.opt("name") as String
            val value = option.opt("value") as String
            if (name == "OPBP" || name == "OPBC") {
                // try to find out if we are first or second item if variant ids are not filled in
                val variantIds = value.split('-').sorted()
                if (variantIds.first() == variantId) {
                    bundleParent = true
                } else if (variantIds.last() == variantId) {
                    // do we have second id? if its present and we dont match the first then lets us match the second
                    bundleChild = true
                }
                isBundle = true
                bundleHash = value
            }
        }
    }
    val isFinalSale: Boolean
    // An explicit is_final_sale field wins. Otherwise properties are scanned, and the last
    // property named is_final_sale decides, true only when its value is 1.
    if (has("is_final_sale")) {
        isFinalSale = optBoolean("is_final_sale")
    } else {
        var _isFinalSale = false
        optJSONArray("properties")?.let { properties ->
            for (i in 0 until properties.length()) {
                val property = properties.getJSONObject(i)
                if (property.optString("name") == "is_final_sale") {
                    _isFinalSale = property.optInt("value") == 1
                }
            }
        }
        isFinalSale = _isFinalSale
    }
    // Fields cast with plain "as" must be present and of that type, or this throws; quantity must
    // be stored as an Int. Price falls back to 0.009f when absent or not numeric, and
    // rma_request_id and returnable_quantity fall back to 0.
    return OrderItem(
        opt("order_product_uuid") as String,
        opt("name") as String,
        opt("product_url") as String,
        opt("image") as String,
        opt("quantity") as Int,
        bundleParent,
        isBundle,
        bundleChild,
        isFinalSale,
        opt("shipping_status") as String,
        (opt("price") as? Number)?.toFloat() ?: 0.009f,
        opt("sku") as String,
        false,
        opt("rma_request_id") as? Int ?: 0,
        opt("returnable_quantity") as? Int ?: 0,
        opt("reason_unreturnable") as? String,
        opt("hash") as String,
        bundleHash,
        variantId
    )

}

fun JSONObject?.toReturnReason(): RmaReturnReason? {
    if (this == null) return null
    // Absent numeric and boolean fields default to 0 and false; text fields become null when
    // absent or not strings.
    return RmaReturnReason(
        id = optInt("id"),
        hide = optBoolean("hide"),
        additionalCommentNeeded = optBoolean("prompt_for_details"),
        forbidden = optBoolean("forbidden"),
        internalName = opt("internal_name") as? String,
        externalDescription = opt("external_description") as? String,
        forbiddenDescription = opt("forbidden_description") as? String
    )
}

fun InputStream.toReturnMethods(): List<ReturnMethod> {
    // A stream that does not parse, or has no "results" array, gives an empty list.
    return toJsonObject()?.optJSONArray("results")?.toReturnMethods() ?: listOf()
}

fun JSONArray?.toReturnMethods(): List<ReturnMethod> {
    return this
        ?.map { if (it is JSONObject) it.toReturnMethod() else null }
        ?.filterNotNull()
        ?: emptyList<ReturnMethod>()
}

fun JSONObject?.toReturnMethod(): ReturnMethod? {
    if (this != null) {
        val id = optInt("id")
        // Missing title or sub_title arrays give empty lists, so a method is always returned for a
        // non-null object.
        val title = optJSONArray("title").toReturnMethodStyles()
        val subTitle = optJSONArray("sub_title").toReturnMethodStyles()
        return ReturnMethod(id, title, subTitle)
    }
    return null
}

fun JSONArray?.toReturnMethodStyles(): List<ReturnMethodStyle> {
    return this
        ?.map { if (it is JSONObject) it.toReturnMethodStyle() else null }
        ?.filterNotNull()
        ?: emptyList<ReturnMethodStyle>()
}

fun JSONObject?.toReturnMethodStyle(): ReturnMethodStyle? {
    if (this == null) return null
    // Missing text or type become "" through optString; quantity is kept only when stored as an
    // Int.
    return ReturnMethodStyle(
        text = optString("text"),
        style = optString("type"),
        quantity = opt("quantity") as? Int,
        url = opt("url") as? String
    )
}

fun InputStream.toRmaStatus(): RmaStatus? = toJsonObject()?.optJSONObject("rma_request")?.toRmaStatus()

fun JSONObject?.toRmaStatus(): RmaStatus? {
    if (this == null) return null
    // Every field is nullable, so a partial rma_request still yields a status; items default to an
    // empty list.
    return RmaStatus(
        rmaId = this.opt("rma_id") as? Int,
        status = this.opt("status") as? String,
        statusDescription = this.opt("status_detail") as? String,
        labelLink = this.opt("label_link") as? String ,
        rmaItems = optJSONArray("items").toRmaItems()
    )
}

fun JSONArray?.toRmaItems(): List<RmaItem> =
    this?.map { if (it is JSONObject) it.toRmaItem() else null }?.filterNotNull() ?: listOf()

fun JSONObject?.toRmaItem(): RmaItem? {
    if (this == null) return null
    // sku and quantity are required; a missing or mistyped value throws.
    return RmaItem(
        sku = this.opt("sku") as String,
        quantity = this.opt("quantity") as Int
    )
}

/**
 * If the response body is corrupted or has no instructions - will return null
 */
fun InputStream.toRmaDetailedInstructions(): String? = toJsonObject()?.opt("instructions") as? String

/**
 * Groups items by bundleHash, or by their own hash when unbundled (hash must then be non-null),
 * keeping first-seen group order through the LinkedHashMap. Within a group the parent is put
 * first; other pairs compare equal, and the stable sort keeps their order. Example: [A(hash a),
 * C(child, bundle x), P(parent, bundle x)] groups into a:[A], x:[C,P] and returns [A, P, C].
 */
private fun List<OrderItem>.sortCartItems(): List<OrderItem> {
    val sortedItems = ArrayList<OrderItem>()
    val groupedItems: LinkedHashMap<String, MutableList<OrderItem>> = LinkedHashMap()
    for (item in this) {
        val key = item.bundleHash ?: item.hash!!
        if (groupedItems.containsKey(key)) {
            groupedItems[key]?.add(item)
        } else {
            groupedItems[key] = arrayListOf(item)
        }
    }
    for (bundleGroup in groupedItems.values) {
        val sortedBundle = bundleGroup.sortedWith { o1, o2 ->
            if (o1.bundleHash != null && o2.bundleHash != null) {
                if (o1.bundleHash != o2.bundleHash) {
                    0
                } else {
                    if (o1.isBundleParent) -1 else 1
                }
            } else
                0
        }
        sortedItems.addAll(sortedBundle)
    }
    return sortedItems
}
