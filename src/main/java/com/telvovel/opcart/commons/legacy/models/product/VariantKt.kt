/*
 * Turns product variant JSON into Variant objects and adds a few read-only helpers for them. Both
 * array overloads, one for Gson JsonArray and one for org.json JSONArray, send each element to
 * JSONObject.toVariant. That function fills a new Variant one field at a time inside apply, and a
 * null array gives an empty list. The other extensions work on a Variant that is already built:
 * lookup by id, a Code/MPN/UPC label, and the coupon code of the first deal whose coupon is
 * applied.
 */
@file:JvmName("VariantKt")

package com.telvovel.opcart.commons.legacy.models.product

import com.mellanix.mobile.shared.core.model.product.toVariantSpecification
import com.google.gson.JsonArray
import com.telvovel.opcart.commons.domain.model.catalog.toVariantDeal
import com.telvovel.opcart.commons.utility.clearNA
import com.telvovel.opcart.commons.utility.filteredMap
import com.telvovel.opcart.commons.utility.formatVariantDate
import com.telvovel.opcart.commons.utility.mapJSONArray
import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.mapJSONObjectSequence
import com.telvovel.opcart.commons.utility.mapStringSequence
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableDouble
import com.telvovel.opcart.commons.utility.optNullableInt
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import org.json.JSONArray
import org.json.JSONObject

@Deprecated(
    message = "Used in legacy mappers",
    replaceWith = ReplaceWith("")
)
/**
 * Each Gson element goes through toJSONObject, and elements for which that returns null are
 * dropped by mapNotNull, so they never become empty Variants.
 */
fun JsonArray?.toVariants(): List<Variant> = this?.mapNotNull {
    it.toJSONObject()?.toVariant()
} ?: emptyList()

fun JSONArray?.toVariants(): List<Variant> =
    this?.mapJSONObject { it.toVariant() } ?: emptyList()

fun JSONObject.toVariant() = Variant().apply {
    orderProductUuid = optNullableString("order_product_uuid")
    itemId = optNullableString("item_id")
    variantId = optInt("variant_id")
    hash = optNullableString("hash")
    productId = optNullableString("product_id")
    productUrl = optNullableString("product_url")
    title = optNullableString("title")
    expirationTime = optNullableString("expiration_time")
    leadTime = optNullableString("lead_time")
    // A null or empty "sku" falls back to "variant_sku", so sku "" with variant_sku "A1" gives
    // "A1".
    sku = optNullableString("sku")?.takeIf { it.isNotEmpty() }
        ?: optNullableString("variant_sku")
    manufacturerCode = optNullableString("manufacturer_code")
    code = optNullableString("code")
    upc = optNullableString("upc")
    price = optDouble("price", 0.0)
    name = optNullableString("name")
    image = optNullableString("image")

    salePrice = optNullableDouble("sale")?.toFloat()
    listPrice = optNullableDouble("list_price")?.toFloat()
    isSegmentSalePriceHidden = optNullableInt("is_segment_sale_price_hidden")
    quantity = optInt("quantity", 0)
    shippedQuantity = optNullableInt("shipped_quantity")
    discount = optJSONObject("discount").toDiscount()
    specs = filteredMap("specifications") { it.toSpecification() }
    isCallToOrder = optInt("is_call_to_order")
    variantStatus = optNullableString("variant_status")
    shippingStatus = optString("shipping_status")
    bundleSavings = optDouble("bundle_savings", 0.0).toFloat()
    couponData = optJSONObject("couponData").toCouponData()
    isKillerDeal = optBoolean("is_killer_deal")
    isSecondDayAir = optAnyBoolean("is_second_day_air")
    isOnSale = optAnyBoolean("is_sale")
    isClearance = optAnyBoolean("is_clearance")
    isBestRated = optAnyBoolean("is_best_rated")
    isNew = optAnyBoolean("is_new")
    isClickableCouponDeal = optAnyBoolean("is_clippable_coupon_applied")
    // The flag is true when either key is true, and "is_non_exportable_vendor_item" is read again
    // on its own through optAnyBoolean for isNonExportableVendorItem.
    isItemRestricted = optBoolean("is_ammo_restricted_item")
            || optBoolean("is_non_exportable_vendor_item")
    reviewCount = optInt("review_count")
    reviewRating = optDouble("review_rating", 0.0)
    dateAdded = formatVariantDate(optNullableString("date_added").clearNA())
    madeInUSA = optInt("is_made_in_usa").toShort()
    wishlistPurchases = optJSONArray("variant_flags_expanded")?.toWishlistPurchases()
    cashback = optNullableDouble("cashback")?.toFloat()
    stockAvailability = optJSONObject("stock_availability")?.optNullableString("availability")
    isNonExportableVendorItem = optAnyBoolean("is_non_exportable_vendor_item")
    isItarRestrictedItem = optAnyBoolean("is_itar_restricted_item")
    // Builds an HTML snippet in input order from specifications that are filterable and not
    // virtual. For example, Color=Red and Size=M give "<b>Color</b>: Red<br><b>Size</b>: M<br>",
    // and no match leaves "".
    variantSpecifications = filteredMap("specifications") {
            it.toVariantSpecification()
        }
        .filter { it.isFilterable && !it.isVirtual }
        .fold("") { acc, specification ->
            acc + "<b>" + specification.specificationName + "</b>: " + specification.specificationValue + "<br>"
        }

    /**
     * Bundle Product Attributes
     */
    optJSONArray("options")?.toBundleOptions()?.let { bundleOptions ->
        options = bundleOptions
        // Bundle role comes from options named "OPBP" and "OPBC", and bundleHash prefers the OPBP
        // value. The let block yields Unit, so the run branch below runs only when "options" is
        // absent or toBundleOptions returns null.
        isBundleParent = bundleOptions.findByName("OPBP") != null
        isBundleChild = bundleOptions.findByName("OPBC") != null
        bundleHash = bundleOptions.findByName("OPBP")?.value
            ?: bundleOptions.findByName("OPBC")?.value
    } ?: run {
        isBundleParent = false
        isBundleChild = false
        bundleHash = null
    }

    // "bundle_items" is an array of arrays, so each inner array becomes its own list of product
    // bundles and variantBundles is a list of lists.
    variantBundles = optJSONArray("bundle_items")?.mapJSONArray {
        it.mapJSONObject { it.toProductBundle() }
    } ?: emptyList()
    // setVariantDeals is called in every case, with an empty list when "deals" is missing.
    optJSONArray("deals")?.mapJSONObject { it.toVariantDeal() }.let {
        setVariantDeals(it ?: emptyList())
    }

    // True only when some property has name "is_final_sale" and an int value of 1, and any stops
    // at the first match in the sequence.
    isFinalDeal =
        optJSONArray("properties")?.mapJSONObjectSequence { it.optNullableString("name") to it.optInt("value") }
            ?.any { it.first == "is_final_sale" && it.second == 1 }
            ?: false

    isHazMat = optBoolean("is_hazmat")
    rmaRequestId = optInt("rma_request_id")
    addToCartButtonText = optNullableString("add_to_cart_text")
    affiliateUrl = optNullableString("affiliate_url")
    // The value of "sale_per_uom" is passed as the fallback argument for "price_per_uom".
    pricePerUom = optNullableDouble(
        "price_per_uom",
        optNullableDouble("sale_per_uom")
    )?.toFloat()
    uomLabel = optNullableString("uom_label")
    savingsText = optNullableString("savings_text")
    // This is the only flag here that passes true as the second argument to optAnyBoolean.
    isOrderable = optAnyBoolean("is_orderable", true)
    isMembersOnly = optAnyBoolean("is_members_only")
    // True when "variant_flags" contains this exact string, and false when the array is missing.
    isPaypalRestricted = optJSONArray("variant_flags")?.mapStringSequence()
        ?.any { it == "custom-options-set-is-paypal-restricted" }
        ?: false
    isBundled = optBoolean("is_bundled_variant")
}

/**
 * Returns the first variant with a matching id, or null when none matches.
 */
fun List<Variant>.findById(variantId: Int): Variant? = this.find { it.variantId == variantId }

/**
 * Generate Code, MPN, UPC text
 * @param isPhone device type
 * @return formatted String
 */
fun Variant.getCodeMpnUpcText(isPhone: Boolean = true): String {
    // The separator comes before MPN and UPC only. When code is empty the text therefore starts
    // with it, so an MPN of "X" on a phone gives "\nMPN: X".
    val br = if (isPhone) {
        "\n"
    } else {
        "   "
    }
    var text = ""
    if (!code.isNullOrEmpty()) {
        text += "Code: $code"
    }
    if (!manufacturerCode.isNullOrEmpty()) {
        text += br + "MPN: $manufacturerCode"
    }
    if (!upc.isNullOrEmpty()) {
        text += br + "UPC: $upc"
    }
    // Returns an empty string when code, manufacturerCode and upc are all null or empty.
    return text
}

/**
 * Returns clickable coupon code
 */
fun Variant.getClickableCoupon(): String? = variantDeals?.firstOrNull { it.isCouponApplied == true }?.couponCode
