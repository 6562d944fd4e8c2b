package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.core.model.catalog.VariantDeal
import com.mellanix.mobile.shared.core.model.catalog.toVariantDeal
import com.mellanix.mobile.shared.internal.ext.clearNA
import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.mapJSONObjectSequence
import com.mellanix.mobile.shared.internal.ext.json.mapStringSequence
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyDouble
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.utility.DateUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * Product variant parsed from a catalog or order JSON object. Missing fields take the defaults
 * below, so most flags read false, isOrderable reads true, and counts and prices read zero or
 * null.
 */
data class Variant(
    val orderProductUuid: String? = null,
    val itemId: String? = null,
    val variantId: Int = 0,
    val hash: String? = null,
    val productId: String? = null,
    val productUrl: String? = null,
    val title: String? = null,
    val expirationTime: String? = null,
    val leadTime: String? = null,
    val sku: String? = null,
    val manufacturerCode: String? = null,
    val code: String? = null,
    val upc: String? = null,
    val price: Double = 0.0,
    val name: String? = null,
    val image: String? = null,
    val salePrice: Double? = null,
    val regularPrice: Double? = null,
    val isSegmentSalePriceHidden: Boolean = false,
    var quantity: Int = 0,
    val shippedQuantity: Int? = null,
    val discount: Discount? = null,
    var specifications: List<Specification>? = null,
    val isCallToOrder: Boolean = false,
    val variantStatus: String? = null,
    val shippingStatus: String = "",
    val bundleSavings: Double = 0.0,
    val couponData: CouponData? = null,
    val isKillerDeal: Boolean = false,
    val isSecondDayAir: Boolean = false,
    val isSale: Boolean = false,
    val isClearance: Boolean = false,
    val isBestRated: Boolean = false,
    val isNew: Boolean = false,
    val isClippableCouponApplied: Boolean = false,
    val isRestrictedItem: Boolean = false,
    val reviewCount: Int = 0,
    val avgRating: Double = 0.0,
    val dateAdded: String? = null,
    val isMadeInUsa: Boolean = false,
    val wishlistPurchases: List<WishlistPurchase>? = null,
    val cashBack: Double? = null,
    val availability: String? = null,
    val bundleOptions: List<BundleOptions> = emptyList(),
    val isOpbpApplied: Boolean = false,
    val isOpbcApplied: Boolean = false,
    val originalPrice: String? = null,
    val bundleItems: List<List<ProductBundle>> = listOf(),
    val deals: List<VariantDeal> = listOf(),
    val isFinalSale: Boolean = false,
    val isHazmat: Boolean = false,
    val tax: Double? = null,
    val rmaRequestId: Int = 0,
    val addToCartText: String? = null,
    val affiliateUrl: String? = null,
    val pricePerUom: Double? = null,
    val uomLabel: String? = null,
    val savingsText: String? = null,
    val isOrderable: Boolean = true,
    val isMembersOnly: Boolean = false,
    val isPaypalRestricted: Boolean = false,
    val isBundledVariant: Boolean = false,
    val textSpecifications: String = "",
    val isNonExportableVendorItem: Boolean = false,
    val isItarRestrictedItem: Boolean = false
)

/**
 * A null array yields an empty list rather than null.
 */
fun JSONArray?.toVariants(): List<Variant> = this?.map { item: JSONObject -> item.toVariant() } ?: emptyList()

/**
 * The options array is parsed once up front because the OPBP and OPBC flags and originalPrice all
 * read from the same bundle options.
 */
fun JSONObject.toVariant(): Variant {
    val bundleOptions = optJSONArray("options").toBundleOptions()
    // sku falls back to variant_sku when sku is absent or empty, so an empty string is never kept
    // while variant_sku exists.
    return Variant(
        orderProductUuid = optNullableString("order_product_uuid"),
        itemId = optNullableString("item_id"),
        variantId = optInt("variant_id"),
        hash = optNullableString("hash"),
        productId = optNullableString("product_id"),
        productUrl = optNullableString("product_url"),
        title = optNullableString("title"),
        expirationTime = optNullableString("expiration_time"),
        leadTime = optNullableString("lead_time"),
        sku = optNullableString("sku").takeIf { !it.isNullOrEmpty() } ?: optNullableString("variant_sku"),
        manufacturerCode = optNullableString("manufacturer_code"),
        code = optNullableString("code"),
        upc = optNullableString("upc"),
        price = optAnyDouble("price", 0.0),
        name = optNullableString("name"),
        image = optNullableString("image"),
        salePrice = optAnyDouble("sale"),
        regularPrice = optAnyDouble("list_price"),
        isSegmentSalePriceHidden = optAnyBoolean("is_segment_sale_price_hidden", false),
        quantity = optAnyInt("quantity", 0),
        shippedQuantity = optAnyInt("shipped_quantity"),
        discount = optJSONObject("discount").toDiscount(),
        specifications = filteredMap("specifications") { it.toSpecification() },
        isCallToOrder = optAnyBoolean("is_call_to_order", false),
        variantStatus = optNullableString("variant_status"),
        shippingStatus = optString("shipping_status"),
        bundleSavings = optAnyDouble("bundle_savings", 0.0),
        couponData = optJSONObject("couponData").toCouponData(),
        isKillerDeal = optAnyBoolean("is_killer_deal"),
        isSecondDayAir = optAnyBoolean("is_second_day_air"),
        isSale = optAnyBoolean("is_sale"),
        isClearance = optAnyBoolean("is_clearance"),
        isBestRated = optAnyBoolean("is_best_rated"),
        isNew = optAnyBoolean("is_new"),
        isClippableCouponApplied = optAnyBoolean("is_clippable_coupon_applied"),
        isRestrictedItem = optBoolean("is_ammo_restricted_item") || optBoolean("is_non_exportable_vendor_item"),
        reviewCount = optAnyInt("review_count", 0),
        avgRating = optAnyDouble("review_rating", 0.0),
        dateAdded = DateUtils.formatVariantDate(optNullableString("date_added").clearNA()),
        isMadeInUsa = optAnyBoolean("is_made_in_usa", false),
        wishlistPurchases = optJSONArray("variant_flags_expanded")?.toWishlistPurchases(),
        cashBack = optAnyDouble("cashback"),
        availability = optJSONObject("stock_availability")?.optNullableString("availability"),
        bundleOptions = bundleOptions,
        isOpbpApplied = bundleOptions.findByName("OPBP") != null,
        isOpbcApplied = bundleOptions.findByName("OPBC") != null,
        originalPrice = bundleOptions.findByName("OPBP")?.value ?: bundleOptions.findByName("OPBC")?.value,
        bundleItems = optJSONArray("bundle_items")?.map { arr: JSONArray -> arr.map { bundle: JSONObject -> bundle.toProductBundle() } } ?: emptyList(),
        deals = filteredMap("deals") { it.toVariantDeal() },
        isFinalSale = optJSONArray("properties")?.mapJSONObjectSequence { it.optNullableString("name") to it.optInt("value") }
            ?.any { (name, value) -> name == "is_final_sale" && value == 1 } ?: false,
        isHazmat = optAnyBoolean("is_hazmat"),
        rmaRequestId = optAnyInt("rma_request_id", 0),
        addToCartText = optNullableString("add_to_cart_text"),
        affiliateUrl = optNullableString("affiliate_url"),
        pricePerUom = optAnyDouble("price_per_uom", optAnyDouble("sale_per_uom")),
        uomLabel = optNullableString("uom_label"),
        savingsText = optNullableString("savings_text"),
        isOrderable = optAnyBoolean("is_orderable", true),
        isMembersOnly = optAnyBoolean("is_members_only", false),
        isPaypalRestricted = optJSONArray("variant_flags")?.mapStringSequence()
            ?.any { it == "custom-options-set-is-paypal-restricted" } ?: false,
        isBundledVariant = optBoolean("is_bundled_variant"),
        textSpecifications = filteredMap("specifications") { it.toVariantSpecification() }
            .filter { it.isFilterable && !it.isVirtual }
            .fold("") { text: String, spec ->
                "$text<b>${spec.specificationName}</b>: ${spec.specificationValue}<br>"
            },
        isNonExportableVendorItem = optAnyBoolean("is_non_exportable_vendor_item"),
        isItarRestrictedItem = optAnyBoolean("is_itar_restricted_item")
    )
}
