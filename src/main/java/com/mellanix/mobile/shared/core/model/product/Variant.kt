/*
 * Holds one product variant as an immutable value, builds it from a server JSON object, and moves
 * it between Android components through a hand-written Parcel format. toVariant fills the
 * constructor by mapping snake_case keys to typed properties with defaults, and toVariants applies
 * it to each element of an array. writeToParcel and CREATOR.createFromParcel are a pair: each
 * reads exactly the sequence of values the other writes. So any added, removed or reordered
 * property has to change in both places at the same position. Nested model types write and read
 * their own fields inside that same stream, through their own writeToParcel and creators.
 */
package com.mellanix.mobile.shared.core.model.product

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.catalog.VariantDeal
import com.mellanix.mobile.shared.core.model.catalog.toVariantDeal
import com.mellanix.mobile.shared.internal.ext.clearNA
import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.mapIndexed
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
 * Defaults apply only when a caller omits a property. Parcel reading always passes every property,
 * so defaults matter for direct construction and for properties toVariant does not pass. In the
 * parcel, each nullable scalar or object gets a leading 0/1 presence int, and each list is written
 * as a count followed by its elements.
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
    val listPrice: Double? = null,
    val isSegmentSalePriceHidden: Boolean = false,
    val quantity: Int = 0,
    val shippedQuantity: Int? = null,
    val discount: Discount? = null,
    val specs: List<Specification> = emptyList(),
    val isCallToOrder: Boolean = false,
    val variantStatus: String? = null,
    val shippingStatus: String = "",
    val bundleSavings: Double = 0.0,
    val couponData: CouponData? = null,
    val isKillerDeal: Boolean = false,
    val isSecondDayAir: Boolean = false,
    val isOnSale: Boolean = false,
    val isClearance: Boolean = false,
    val isBestRated: Boolean = false,
    val isNew: Boolean = false,
    val isClickableCouponDeal: Boolean = false,
    val isItemRestricted: Boolean = false,
    val reviewCount: Int = 0,
    val reviewRating: Double = 0.0,
    val dateAdded: String? = null,
    val madeInUSA: Boolean = false,
    val wishlistPurchases: List<WishlistPurchase>? = emptyList(),
    val cashback: Double? = null,
    val stockAvailability: String? = null,
    val options: List<BundleOptions?> = emptyList(),
    val isBundleParent: Boolean = false,
    val isBundleChild: Boolean = false,
    val bundleHash: String? = null,
    val variantBundles: List<List<ProductBundle>> = listOf(),
    val variantDeals: List<VariantDeal> = emptyList(),
    val isFinalDeal: Boolean = false,
    val isHazMat: Boolean = false,
    val hazMatMessage: String? = null,
    val rmaRequestId: Int = 0,
    val addToCartButtonText: String? = null,
    val affiliateUrl: String? = null,
    val pricePerUom: Double? = null,
    val uomLabel: String? = null,
    val savingsText: String? = null,
    val isOrderable: Boolean = true,
    val isMembersOnly: Boolean = false,
    val isPaypalRestricted: Boolean = false,
    val isBundled: Boolean = false,
    val variantSpecifications: String? = null,
    val isNonExportableVendorItem: Boolean = false,
    val isItarRestrictedItem: Boolean = false
) : Parcelable {

    /**
     * The OPBP and OPBC flags and originalPrice all read from the same bundle options.
     */
    val isOpbpApplied: Boolean get() = options.filterNotNull().findByName("OPBP") != null
    // Uses the same lookup as the OPBP flag, over the non-null entries of options, but with the
    // name OPBC.
    val isOpbcApplied: Boolean get() = options.filterNotNull().findByName("OPBC") != null
    // OPBP wins when both are present: its value is returned, otherwise the OPBC value, otherwise
    // null. An OPBP option whose value is null also falls through to OPBC.
    val originalPrice: String?
        get() = options.filterNotNull().let { it.findByName("OPBP")?.value ?: it.findByName("OPBC")?.value }

    // True as soon as any deal in variantDeals has type BuyDirect; an empty list gives false.
    fun hasBuyDirect() = variantDeals.find { it.type == VariantDeal.Type.BuyDirect } != null

    // 0 tells the framework that the written contents include no file descriptors.
    override fun describeContents() = 0

    // out.run makes out the receiver, so the bare write calls go to it. Properties are written in
    // constructor order, with booleans as 1 or 0 ints, and createFromParcel mirrors this order one
    // for one.
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) = out.run {
        writeString(orderProductUuid)
        writeString(itemId)
        writeInt(variantId)
        writeString(hash)
        writeString(productId)
        writeString(productUrl)
        writeString(title)
        writeString(expirationTime)
        writeString(leadTime)
        writeString(sku)
        writeString(manufacturerCode)
        writeString(code)
        writeString(upc)
        writeDouble(price)
        writeString(name)
        writeString(image)
        // Presence flag first: 0 alone for null, or 1 followed by the double, so the reader knows
        // whether a value follows.
        if (salePrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(salePrice)
        }
        if (listPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(listPrice)
        }
        writeInt(if (isSegmentSalePriceHidden) 1 else 0)
        writeInt(quantity)

        // Same flag scheme for an Int, so a shipped quantity of 0 stays distinct from an unknown
        // one.
        if (shippedQuantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(shippedQuantity)
        }

        // Discount writes its own fields right after the flag, and they must be exactly what
        // Discount.CREATOR reads back at this position.
        if (discount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            discount.writeToParcel(out, flags)
        }

        // The count comes first so the reader can size its loop; an empty list writes just 0.
        writeInt(specs.size)
        specs.forEach { it.writeToParcel(out, flags) }

        writeInt(if (isCallToOrder) 1 else 0)
        writeString(variantStatus)
        writeString(shippingStatus)
        writeDouble(bundleSavings)

        // Read back with parcelableCreator<CouponData>(), so this write and that creator must
        // agree on the format.
        if (couponData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            couponData.writeToParcel(out, flags)
        }

        writeInt(if (isKillerDeal) 1 else 0)
        writeInt(if (isSecondDayAir) 1 else 0)
        writeInt(if (isOnSale) 1 else 0)
        writeInt(if (isClearance) 1 else 0)
        writeInt(if (isBestRated) 1 else 0)
        writeInt(if (isNew) 1 else 0)
        writeInt(if (isClickableCouponDeal) 1 else 0)
        writeInt(if (isItemRestricted) 1 else 0)
        writeInt(reviewCount)
        writeDouble(reviewRating)
        writeString(dateAdded)
        writeInt(if (madeInUSA) 1 else 0)

        // Unlike the other lists this one is nullable, so it carries both a presence flag and a
        // count. Null writes 0, while an empty list writes 1 then 0.
        if (wishlistPurchases == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(wishlistPurchases.size)
            wishlistPurchases.forEach { it.writeToParcel(out, flags) }
        }

        if (cashback == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(cashback)
        }

        writeString(stockAvailability)

        // Entries, not the list, may be null, so after the overall count each element gets its own
        // flag. Example: [a, null] writes 2, 1, a's fields, 0.
        writeInt(options.size)
        options.forEach {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        writeInt(if (isBundleParent) 1 else 0)
        writeInt(if (isBundleChild) 1 else 0)
        writeString(bundleHash)

        // Nested list: the outer count, then for each inner list its own count and its bundles.
        // Example: [[b1, b2], []] writes 2, 2, b1, b2, 0.
        writeInt(variantBundles.size)
        variantBundles.forEach { subBundles ->
            writeInt(subBundles.size)
            subBundles.forEach { bundle -> bundle.writeToParcel(out, flags) }
        }

        // Count then each deal, restored with VariantDeal.CREATOR.
        writeInt(variantDeals.size)
        variantDeals.forEach { it.writeToParcel(out, flags) }

        writeInt(if (isFinalDeal) 1 else 0)
        writeInt(if (isHazMat) 1 else 0)
        writeString(hazMatMessage)
        writeInt(rmaRequestId)
        writeString(addToCartButtonText)
        writeString(affiliateUrl)
        // Same presence flag scheme as salePrice.
        if (pricePerUom == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(pricePerUom)
        }
        writeString(uomLabel)
        writeString(savingsText)
        writeInt(if (isOrderable) 1 else 0)
        writeInt(if (isMembersOnly) 1 else 0)
        writeInt(if (isPaypalRestricted) 1 else 0)
        writeInt(if (isBundled) 1 else 0)
        writeString(variantSpecifications)
        writeInt(if (isNonExportableVendorItem) 1 else 0)
        // Last value written, so anything appended after it must also be read after
        // isItarRestrictedItem in createFromParcel.
        writeInt(if (isItarRestrictedItem) 1 else 0)
    }

    override fun toString(): String {
        return "Variant(orderProductUuid=$orderProductUuid, itemId=$itemId, variantId=$variantId, hash=$hash, productId=$productId, productUrl=$productUrl, title=$title, expirationTime=$expirationTime, leadTime=$leadTime, sku=$sku, manufacturerCode=$manufacturerCode, code=$code, upc=$upc, price=$price, name=$name, image=$image, salePrice=$salePrice, listPrice=$listPrice, isSegmentSalePriceHidden=$isSegmentSalePriceHidden, quantity=$quantity, shippedQuantity=$shippedQuantity, discount=$discount, specs=$specs, isCallToOrder=$isCallToOrder, variantStatus=$variantStatus, shippingStatus=$shippingStatus, bundleSavings=$bundleSavings, couponData=$couponData, isKillerDeal=$isKillerDeal, isSecondDayAir=$isSecondDayAir, isOnSale=$isOnSale, isClearance=$isClearance, isBestRated=$isBestRated, isNew=$isNew, isClickableCouponDeal=$isClickableCouponDeal, isItemRestricted=$isItemRestricted, reviewCount=$reviewCount, reviewRating=$reviewRating, dateAdded=$dateAdded, madeInUSA=$madeInUSA, wishlistPurchases=$wishlistPurchases, cashback=$cashback, stockAvailability=$stockAvailability, options=$options, isBundleParent=$isBundleParent, isBundleChild=$isBundleChild, bundleHash=$bundleHash, variantBundles=$variantBundles, variantDeals=$variantDeals, isFinalDeal=$isFinalDeal, isHazMat=$isHazMat, hazMatMessage=$hazMatMessage, rmaRequestId=$rmaRequestId, addToCartButtonText=$addToCartButtonText, affiliateUrl=$affiliateUrl, pricePerUom=$pricePerUom, uomLabel=$uomLabel, savingsText=$savingsText, isOrderable=$isOrderable, isMembersOnly=$isMembersOnly, isPaypalRestricted=$isPaypalRestricted, isBundled=$isBundled, variantSpecifications=$variantSpecifications, isNonExportableVendorItem=$isNonExportableVendorItem, isItarRestrictedItem=$isItarRestrictedItem)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Variant> {
            // Each read consumes the next value in the stream, so these statements must stay in
            // the same order as the writes. A mismatch shifts every later field and reads values
            // of the wrong kind.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val orderProductUuid = readString()
                val itemId = readString()
                val variantId = readInt()
                val hash = readString()
                val productId = readString()
                val productUrl = readString()
                val title = readString()
                val expirationTime = readString()
                val leadTime = readString()
                val sku = readString()
                val manufacturerCode = readString()
                val code = readString()
                val upc = readString()
                val price = readDouble()
                val name = readString()
                val image = readString()
                // A 0 flag yields null without reading further; any nonzero flag means a double
                // follows.
                val salePrice = if (readInt() == 0) null else readDouble()
                val listPrice = if (readInt() == 0) null else readDouble()
                val isSegmentSalePriceHidden = readInt() != 0
                val quantity = readInt()

                val shippedQuantity = if (readInt() == 0) null else readInt()

                // Discount's creator continues reading from the current parcel position and leaves
                // it just past the discount's fields.
                val discount = if (readInt() == 0) null else Discount.CREATOR.createFromParcel(parcel)
                // specsCount serves as both the ArrayList capacity and the loop bound; 0 leaves an
                // empty list.
                val specsCount = readInt()
                val specs = ArrayList<Specification>(specsCount).apply {
                    for (i in 0 until specsCount) {
                        add(Specification.CREATOR.createFromParcel(parcel))
                    }
                }
                val isCallToOrder = readInt() != 0
                val variantStatus = readString()
                // shippingStatus is always written from a non-null String, so the assertion holds
                // for parcels made by writeToParcel. A null string at this position throws
                // NullPointerException.
                val shippingStatus = readString()!!
                val bundleSavings = readDouble()

                val couponData = if (readInt() == 0) null else parcelableCreator<CouponData>().createFromParcel(parcel)

                val isKillerDeal = readInt() != 0
                val isSecondDayAir = readInt() != 0
                val isOnSale = readInt() != 0
                val isClearance = readInt() != 0
                val isBestRated = readInt() != 0
                val isNew = readInt() != 0
                val isClickableCouponDeal = readInt() != 0
                val isItemRestricted = readInt() != 0
                val reviewCount = readInt()
                val reviewRating = readDouble()
                val dateAdded = readString()
                val madeInUSA = readInt() != 0

                // The count is read inside apply, only after a presence flag of 1, matching the
                // write side.
                val wishlistPurchases = if (readInt() == 0) null else ArrayList<WishlistPurchase>().apply {
                    val wishlistCount = readInt()
                    for (i in 0 until wishlistCount) {
                        add(WishlistPurchase.CREATOR.createFromParcel(parcel))
                    }
                }

                val cashback = if (readInt() == 0) null else readDouble()
                val stockAvailability = readString()

                // Each entry is read with its own flag, so null elements come back as null instead
                // of being dropped.
                val options = ArrayList<BundleOptions?>().apply {
                    val optionsCount = readInt()
                    for (i in 0 until optionsCount) {
                        add(if (readInt() == 0) null else parcelableCreator<BundleOptions>().createFromParcel(parcel))
                    }
                }

                val isBundleParent = readInt() != 0
                val isBundleChild = readInt() != 0
                val bundleHash = readString()
                // Rebuilds the nested bundle lists: the outer count, then each inner count and its
                // bundles.
                val variantBundles = ArrayList<List<ProductBundle>>().apply {
                    val variantBundlesCount = readInt()
                    for (i in 0 until variantBundlesCount) {
                        add(ArrayList<ProductBundle>().apply {
                            val subVariantBundlesCount = readInt()
                            for (j in 0 until subVariantBundlesCount) {
                                add(parcelableCreator<ProductBundle>().createFromParcel(parcel))
                            }
                        })
                    }
                }
                val variantDeals = ArrayList<VariantDeal>().apply {
                    val variantDealCount = readInt()
                    for (i in 0 until variantDealCount) {
                        add(VariantDeal.CREATOR.createFromParcel(parcel))
                    }
                }
                val isFinalDeal = readInt() != 0
                val isHazMat = readInt() != 0
                val hazMatMessage = readString()
                val rmaRequestId = readInt()
                val addToCartButtonText = readString()
                val affiliateUrl = readString()
                val pricePerUom = if (readInt() == 0) null else readDouble()
                val uomLabel = readString()
                val savingsText = readString()
                val isOrderable = readInt() != 0
                val isMembersOnly = readInt() != 0
                val isPaypalRestricted = readInt() != 0
                val isBundled = readInt() != 0
                val variantSpecifications = readString()
                val isNonExportableVendorItem = readInt() != 0
                val isItarRestrictedItem = readInt() != 0

                // return@run hands the built Variant out of the run block as the result of
                // createFromParcel.
                return@run Variant(
                    orderProductUuid = orderProductUuid,
                    itemId = itemId,
                    variantId = variantId,
                    hash = hash,
                    productId = productId,
                    productUrl = productUrl,
                    title = title,
                    expirationTime = expirationTime,
                    leadTime = leadTime,
                    sku = sku,
                    manufacturerCode = manufacturerCode,
                    code = code,
                    upc = upc,
                    price = price,
                    name = name,
                    image = image,
                    salePrice = salePrice,
                    listPrice = listPrice,
                    isSegmentSalePriceHidden = isSegmentSalePriceHidden,
                    quantity = quantity,
                    shippedQuantity = shippedQuantity,
                    discount = discount,
                    specs = specs,
                    isCallToOrder = isCallToOrder,
                    variantStatus = variantStatus,
                    shippingStatus = shippingStatus,
                    bundleSavings = bundleSavings,
                    couponData = couponData,
                    isKillerDeal = isKillerDeal,
                    isSecondDayAir = isSecondDayAir,
                    isOnSale = isOnSale,
                    isClearance = isClearance,
                    isBestRated = isBestRated,
                    isNew = isNew,
                    isClickableCouponDeal = isClickableCouponDeal,
                    isItemRestricted = isItemRestricted,
                    reviewCount = reviewCount,
                    reviewRating = reviewRating,
                    dateAdded = dateAdded,
                    madeInUSA = madeInUSA,
                    wishlistPurchases = wishlistPurchases,
                    cashback = cashback,
                    stockAvailability = stockAvailability,
                    options = options,
                    isBundleParent = isBundleParent,
                    isBundleChild = isBundleChild,
                    bundleHash = bundleHash,
                    variantBundles = variantBundles,
                    variantDeals = variantDeals,
                    isFinalDeal = isFinalDeal,
                    isHazMat = isHazMat,
                    hazMatMessage = hazMatMessage,
                    rmaRequestId = rmaRequestId,
                    addToCartButtonText = addToCartButtonText,
                    affiliateUrl = affiliateUrl,
                    pricePerUom = pricePerUom,
                    uomLabel = uomLabel,
                    savingsText = savingsText,
                    isOrderable = isOrderable,
                    isMembersOnly = isMembersOnly,
                    isPaypalRestricted = isPaypalRestricted,
                    isBundled = isBundled,
                    variantSpecifications = variantSpecifications,
                    isNonExportableVendorItem = isNonExportableVendorItem,
                    isItarRestrictedItem = isItarRestrictedItem
                )
            }

            // An array of nulls, sized for the framework to fill when it unparcels a Variant
            // array.
            override fun newArray(size: Int) = arrayOfNulls<Variant?>(size)
        }
    }
}

/**
 * A null array gives an empty list; otherwise each element is treated as a JSONObject and
 * converted with toVariant, in array order.
 */
fun JSONArray?.toVariants(): List<Variant> = this?.map { item: JSONObject -> item.toVariant() } ?: emptyList()

/**
 * isBundleParent, isBundleChild, bundleHash and hazMatMessage are not passed here, so they keep
 * their constructor defaults. sku falls back to variant_sku when sku is null or empty, so
 * {"sku":"","variant_sku":"A1"} gives A1. shippingStatus uses org.json optString, which returns an
 * empty string for a missing key and keeps the property non-null. variantId uses optInt, giving 0
 * when absent. The specifications array is parsed twice, once into specs and once for
 * variantSpecifications.
 */
fun JSONObject.toVariant(): Variant {
    // Parsed once into a local and passed as options, which then drives isOpbpApplied,
    // isOpbcApplied and originalPrice.
    val bundleOptions = optJSONArray("options").toBundleOptions()
    // isItemRestricted is true if is_ammo_restricted_item or is_non_exportable_vendor_item is
    // true; the second key also feeds isNonExportableVendorItem. Each element of bundle_items is
    // expected to be a JSONArray of bundle objects. isFinalDeal is true only for a properties
    // entry named is_final_sale with value 1, and false when properties is absent. sale_per_uom is
    // passed as the fallback argument for price_per_uom. isPaypalRestricted needs an exact string
    // match in variant_flags. variantSpecifications joins the filterable, non-virtual specs:
    // Color=Red and Size=L give <b>Color</b>: Red<br><b>Size</b>: L<br>, and an empty string when
    // none qualify.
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
        listPrice = optAnyDouble("list_price"),
        isSegmentSalePriceHidden = optAnyBoolean("is_segment_sale_price_hidden", false),
        quantity = optAnyInt("quantity", 0),
        shippedQuantity = optAnyInt("shipped_quantity"),
        discount = optJSONObject("discount").toDiscount(),
        specs = filteredMap("specifications") { it.toSpecification() },
        isCallToOrder = optAnyBoolean("is_call_to_order", false),
        variantStatus = optNullableString("variant_status"),
        shippingStatus = optString("shipping_status"),
        bundleSavings = optAnyDouble("bundle_savings", 0.0),
        couponData = optJSONObject("couponData").toCouponData(),
        isKillerDeal = optAnyBoolean("is_killer_deal"),
        isSecondDayAir = optAnyBoolean("is_second_day_air"),
        isOnSale = optAnyBoolean("is_sale"),
        isClearance = optAnyBoolean("is_clearance"),
        isBestRated = optAnyBoolean("is_best_rated"),
        isNew = optAnyBoolean("is_new"),
        isClickableCouponDeal = optAnyBoolean("is_clippable_coupon_applied"),
        isItemRestricted = optBoolean("is_ammo_restricted_item") || optBoolean("is_non_exportable_vendor_item"),
        reviewCount = optAnyInt("review_count", 0),
        reviewRating = optAnyDouble("review_rating", 0.0),
        dateAdded = DateUtils.formatVariantDate(optNullableString("date_added").clearNA()),
        madeInUSA = optAnyBoolean("is_made_in_usa", false),
        wishlistPurchases = optJSONArray("variant_flags_expanded")?.toWishlistPurchases(),
        cashback = optAnyDouble("cashback"),
        stockAvailability = optJSONObject("stock_availability")?.optNullableString("availability"),
        options = bundleOptions,
        variantBundles = optJSONArray("bundle_items")?.mapIndexed { arr, _ -> (arr as JSONArray).map { bundle: JSONObject -> bundle.toProductBundle() } } ?: emptyList(),
        variantDeals = filteredMap("deals") { it.toVariantDeal() },
        isFinalDeal = optJSONArray("properties")?.mapJSONObjectSequence { it.optNullableString("name") to it.optInt("value") }
            ?.any { (name, value) -> name == "is_final_sale" && value == 1 } ?: false,
        isHazMat = optAnyBoolean("is_hazmat"),
        rmaRequestId = optAnyInt("rma_request_id", 0),
        addToCartButtonText = optNullableString("add_to_cart_text"),
        affiliateUrl = optNullableString("affiliate_url"),
        pricePerUom = optAnyDouble("price_per_uom", optAnyDouble("sale_per_uom")),
        uomLabel = optNullableString("uom_label"),
        savingsText = optNullableString("savings_text"),
        isOrderable = optAnyBoolean("is_orderable", true),
        isMembersOnly = optAnyBoolean("is_members_only", false),
        isPaypalRestricted = optJSONArray("variant_flags")?.mapStringSequence()
            ?.any { it == "custom-options-set-is-paypal-restricted" } ?: false,
        isBundled = optBoolean("is_bundled_variant"),
        variantSpecifications = filteredMap("specifications") { it.toVariantSpecification() }
            .filter { it.isFilterable && !it.isVirtual }
            .fold("") { text: String, spec ->
                "$text<b>${spec.specificationName}</b>: ${spec.specificationValue}<br>"
            },
        isNonExportableVendorItem = optAnyBoolean("is_non_exportable_vendor_item"),
        isItarRestrictedItem = optAnyBoolean("is_itar_restricted_item")
    )
}
