/*
 * Converts catalog JSON, read from a stream, an array or a single object, into GridProduct values,
 * and turns a GridProduct into an analytics FirebaseProduct or carries it across Android Parcels.
 * Stream and array parsing both lead to toGridProduct, which maps JSON keys onto constructor
 * fields and calls the specification and deal parsers for nested arrays. Missing numbers fall back
 * to defaults: -1 for productId, 0 for other counts and 0.0 for prices. writeToParcel and the
 * CREATOR reader share one fixed field order, and both must be changed together.
 */
package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject
import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.utility.EPSILON

/**
 * A null stream gives an empty list, but a parsed object without a "products" array makes
 * getJSONArray throw JSONException.
 */
fun InputStream?.toGridProducts(): List<GridProduct> = this?.toJsonObject()?.getJSONArray("products")?.toGridProducts().orEmpty()

/**
 * Each array element goes through toGridProduct, and a null array yields an empty list.
 */
fun JSONArray?.toGridProducts(): List<GridProduct> = this?.map { json -> json.toGridProduct() }.orEmpty()

/**
 * Returns null only for a null object; otherwise every field is read with a default, so a sparse
 * object still builds a GridProduct.
 */
fun JSONObject?.toGridProduct(): GridProduct? {
    if (this == null) return null
    val itemFlag = optNullableString("itemFlag")
    // Several JSON keys differ from the field names: fullName feeds name, primaryImage feeds
    // imageUrl, reviewRating feeds reviewCountRating, price feeds currentPrice, listPrice feeds
    // oldPrice, priceFlag feeds flag and showAsLowAs feeds isShowAsLowAs. isAfterRebate is true
    // only when itemFlag equals mail-in ignoring case, so "Mail-In" counts and a missing itemFlag
    // gives false.
    return GridProduct(
        productId = optInt("productId", -1),
        name = optNullableString("fullName"),
        imageUrl = optNullableString("primaryImage"),
        variantCount = optInt("variantCount"),
        variantCountText = optNullableString("variantCountText"),
        isSaveExact = optAnyBoolean("isSaveExact", false),
        savePercents = optInt("savePercent"),
        reviewCount = optInt("reviewCount"),
        reviewCountRating = optDouble("reviewRating", 0.0),
        currentPrice = optDouble("price", 0.0),
        oldPrice = optDouble("listPrice", 0.0),
        flag = optNullableString("priceFlag"),
        ribbonPriority = optNullableString("ribbonPriority")?.let { RibbonPriority.get(it) },
        isMadeInUsa = optAnyBoolean("isMadeInUsa", false),
        isOrderable = optAnyBoolean("isOrderable", false),
        isSegmentSalePriceHidden = optAnyBoolean("isSegmentSalePriceHidden", false),
        isShowAsLowAs = optAnyBoolean("showAsLowAs", false),
        isCallToOrder = optAnyBoolean("isCallToOrder", false),
        isAfterRebate = !itemFlag.isNullOrBlank() && itemFlag.equals("mail-in", ignoreCase = true),
        topSpecifications = optJSONArray("topSpecifications").toProductSpecifications(),
        deals = filteredMap("deals", JSONObject::toVariantDeal),
        minPricePerUom = optDouble("minimumPricePerUom", 0.0),
        maxPricePerUom = optDouble("maximumPricePerUom", 0.0),
        uomLabel = optNullableString("minimumPriceUomLabel"),
        matchedVariantCount = optInt("matchedVariantCount"),
        url = optNullableString("url"),
        sku = optNullableString("sku"),
        savingsText = optNullableString("savingsText"),
        variantId = optNullableString("variantId")
    )
}

/**
 * Keeps at most the first five parsed specifications.
 */
fun JSONArray?.toProductSpecifications(): List<ProductSpecification> = this
    ?.map { json -> json.toProductSpecification() }
    ?.take(5)
    .orEmpty()

/**
 * The value joins every entry from toProductSpecificationValues with a comma and a space; for
 * example, values "12 in" and "Steel" give "12 in, Steel".
 */
fun JSONObject?.toProductSpecification(): ProductSpecification? = if (this == null) null else ProductSpecification(
    name = optNullableString("title"),
    value = optJSONArray("values").toProductSpecificationValues().joinToString(", ")
)

/**
 * Each value becomes its title, followed by its unit when one is present.
 */
fun JSONArray?.toProductSpecificationValues(): List<String> = this?.map { json ->
    val title = json.optNullableString("title")
    // A blank uom counts as absent, so no trailing space is added: title 12 with uom " " yields
    // just 12.
    val uomDisplay = json.optNullableString("uom").takeIf { !it.isNullOrBlank() }
    uomDisplay?.let { uom -> "$title $uom" } ?: title
}.orEmpty()

/**
 * Only id, name, price and index are filled in. A productId of -1 becomes the id "-1", and the
 * Double price is narrowed to Float.
 */
fun GridProduct.toFirebaseProduct(index: Int = 0): FirebaseProduct = FirebaseProduct(
    id = productId.toString(),
    name = name,
    categories = null,
    variant = null,
    price = currentPrice.toFloat(),
    quantity = null,
    index = index
)

/**
 * Implements Parcelable by hand, so every constructor parameter must also be written in
 * writeToParcel and read back in createFromParcel, at the same position in both.
 */
data class GridProduct(
    val productId: Int = -1,
    val name: String? = null,
    val imageUrl: String? = null,
    val variantCount: Int = 0,
    val variantCountText: String? = null,
    val isSaveExact: Boolean = false,
    val savePercents: Int = 0,
    val reviewCount: Int = 0,
    val reviewCountRating: Double = 0.0,
    val currentPrice: Double = 0.0,
    val oldPrice: Double = 0.0,
    val flag: String? = null,
    var ribbonPriority: RibbonPriority? = null,
    val isMadeInUsa: Boolean = false,
    val isOrderable: Boolean = false,
    val isSegmentSalePriceHidden: Boolean = false,
    val isShowAsLowAs: Boolean = false,
    val isCallToOrder: Boolean = false,
    val isAfterRebate: Boolean = false,
    var topSpecifications: List<ProductSpecification> = emptyList(),
    var deals: List<VariantDeal> = emptyList(),
    val minPricePerUom: Double = 0.0,
    val maxPricePerUom: Double = 0.0,
    val uomLabel: String? = null,
    val matchedVariantCount: Int = 0,
    val url: String? = null,
    val sku: String? = null,
    val savingsText: String? = null,
    val variantId: String? = null
) : Parcelable {

    // Coupon code of the first deal whose coupon is applied; null when no deal qualifies or when
    // that deal has no code.
    val clickableCoupon: String?
        get() = deals.firstOrNull { it.isCouponApplied }?.couponCode

    /**
     * Whether this product displays a "Was $X.XX" strikethrough price.
     * True only when oldPrice exists AND differs from currentPrice.
     */
    fun hasOldPrice(): Boolean =
        oldPrice > EPSILON && kotlin.math.abs(oldPrice - currentPrice) > EPSILON

    // No file descriptors are written, so the contents mask is 0.
    override fun describeContents(): Int = 0

    // Writes the fields in constructor order. Booleans go out as 1 or 0 ints because the reader
    // decodes them with readInt() != 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productId)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeInt(variantCount)
        dest.writeString(variantCountText)
        dest.writeInt(if (isSaveExact) 1 else 0)
        dest.writeInt(savePercents)
        dest.writeInt(reviewCount)
        dest.writeDouble(reviewCountRating)
        dest.writeDouble(currentPrice)
        dest.writeDouble(oldPrice)
        dest.writeString(flag)
        // The nullable enum is written as a 0 or 1 presence marker, followed by the constant name
        // only when present; createFromParcel reads the marker first and then restores the name
        // with valueOf.
        if (ribbonPriority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(ribbonPriority!!.name)
        }
        dest.writeInt(if (isMadeInUsa) 1 else 0)
        dest.writeInt(if (isOrderable) 1 else 0)
        dest.writeInt(if (isSegmentSalePriceHidden) 1 else 0)
        dest.writeInt(if (isShowAsLowAs) 1 else 0)
        dest.writeInt(if (isCallToOrder) 1 else 0)
        dest.writeInt(if (isAfterRebate) 1 else 0)

        // Each list is written as its size followed by its elements, so the reader knows how many
        // nested records to consume.
        dest.writeInt(topSpecifications.size)
        for (spec in topSpecifications) spec.writeToParcel(dest, flags)

        dest.writeInt(deals.size)
        for (deal in deals) deal.writeToParcel(dest, flags)

        dest.writeDouble(minPricePerUom)
        dest.writeDouble(maxPricePerUom)
        dest.writeString(uomLabel)
        dest.writeInt(matchedVariantCount)
        dest.writeString(url)
        dest.writeString(sku)
        dest.writeString(savingsText)
        dest.writeString(variantId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GridProduct> = object : Parcelable.Creator<GridProduct> {
            // Reads the values back in exactly the order writeToParcel wrote them, and any
            // mismatch shifts every later read.
            override fun createFromParcel(source: Parcel): GridProduct {
                val productId = source.readInt()
                val name = source.readString()
                val imageUrl = source.readString()
                val variantCount = source.readInt()
                val variantCountText = source.readString()
                val isSaveExact = source.readInt() != 0
                val savePercents = source.readInt()
                val reviewCount = source.readInt()
                val reviewCountRating = source.readDouble()
                val currentPrice = source.readDouble()
                val oldPrice = source.readDouble()
                val flag = source.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no
                // RibbonPriority constant.
                val ribbonPriority = if (source.readInt() == 0) null else RibbonPriority.valueOf(source.readString()!!)
                val isMadeInUsa = source.readInt() != 0
                val isOrderable = source.readInt() != 0
                val isSegmentSalePriceHidden = source.readInt() != 0
                val isShowAsLowAs = source.readInt() != 0
                val isCallToOrder = source.readInt() != 0
                val isAfterRebate = source.readInt() != 0

                val specCount = source.readInt()
                // The list is presized to the count that was written before the elements.
                val specs = ArrayList<ProductSpecification>(specCount)
                for (i in 0 until specCount) {
                    specs.add(ProductSpecification.CREATOR.createFromParcel(source))
                }

                val dealCount = source.readInt()
                val dealList = ArrayList<VariantDeal>(dealCount)
                for (i in 0 until dealCount) {
                    dealList.add(VariantDeal.CREATOR.createFromParcel(source))
                }

                val minPricePerUom = source.readDouble()
                val maxPricePerUom = source.readDouble()
                val uomLabel = source.readString()
                val matchedVariantCount = source.readInt()
                val url = source.readString()
                val sku = source.readString()
                val savingsText = source.readString()
                val variantId = source.readString()

                // The arguments are positional, so their order must match the constructor's
                // parameter list.
                return GridProduct(
                    productId, name, imageUrl, variantCount, variantCountText, isSaveExact, savePercents,
                    reviewCount, reviewCountRating, currentPrice, oldPrice, flag, ribbonPriority, isMadeInUsa,
                    isOrderable, isSegmentSalePriceHidden, isShowAsLowAs, isCallToOrder, isAfterRebate, specs,
                    dealList, minPricePerUom, maxPricePerUom, uomLabel, matchedVariantCount, url, sku,
                    savingsText, variantId
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<GridProduct?> = arrayOfNulls(size)
        }
    }
}
