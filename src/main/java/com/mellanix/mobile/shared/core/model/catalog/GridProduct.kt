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

/**
 * Throws if the parsed object has no "products" array, unlike the lenient array overload.
 */
fun InputStream?.toGridProducts(): List<GridProduct> = this?.toJsonObject()?.getJSONArray("products")?.toGridProducts().orEmpty()

fun JSONArray?.toGridProducts(): List<GridProduct> = this?.map { json -> json.toGridProduct() }.orEmpty()

/**
 * A missing "productId" becomes -1; flags missing or unparseable default to false.
 */
fun JSONObject?.toGridProduct(): GridProduct? {
    if (this == null) return null
    val itemFlag = optNullableString("itemFlag")
    return GridProduct(
        productId = optInt("productId", -1),
        name = optNullableString("fullName"),
        imageUrl = optNullableString("primaryImage"),
        variantCount = optInt("variantCount"),
        variantCountText = optNullableString("variantCountText"),
        isSaveExact = optAnyBoolean("isSaveExact", false),
        savePercent = optInt("savePercent"),
        reviewCount = optInt("reviewCount"),
        reviewRating = optDouble("reviewRating"),
        currentPrice = optDouble("price"),
        basePrice = optDouble("listPrice"),
        priceFlag = optNullableString("priceFlag"),
        ribbonPriority = optNullableString("ribbonPriority")?.let { RibbonPriority.get(it) },
        isMadeInUSA = optAnyBoolean("isMadeInUsa", false),
        isOrderable = optAnyBoolean("isOrderable", false),
        isSegmentSalePriceHidden = optAnyBoolean("isSegmentSalePriceHidden", false),
        showAsLowAs = optAnyBoolean("showAsLowAs", false),
        isCallToOrder = optAnyBoolean("isCallToOrder", false),
        isMailIn = !itemFlag.isNullOrBlank() && itemFlag.equals("mail-in", ignoreCase = true),
        specifications = optJSONArray("topSpecifications").toProductSpecifications(),
        deals = filteredMap("deals", JSONObject::toVariantDeal),
        minPricePerUom = optDouble("minimumPricePerUom", 0.0),
        maxPricePerUom = optDouble("maximumPricePerUom", 0.0),
        labelUom = optNullableString("minimumPriceUomLabel"),
        matchedVariantCount = optInt("matchedVariantCount"),
        contentURL = optNullableString("url"),
        sku = optNullableString("sku"),
        savingsText = optNullableString("savingsText"),
        uaid = optNullableString("variantId")
    )
}

/**
 * Only the first five specifications are kept, after null entries are dropped by map.
 */
fun JSONArray?.toProductSpecifications(): List<ProductSpecification> = this
    ?.map { json -> json.toProductSpecification() }
    ?.take(5)
    .orEmpty()

fun JSONObject?.toProductSpecification(): ProductSpecification? = if (this == null) null else ProductSpecification(
    name = optNullableString("title"),
    value = optJSONArray("values").toProductSpecificationValues().joinToString(", ")
)

/**
 * A value with a non-blank unit reads as "title unit", for example "12 in"; otherwise only the
 * title is used.
 */
fun JSONArray?.toProductSpecificationValues(): List<String> = this?.map { json ->
    val title = json.optNullableString("title")
    val uomDisplay = json.optNullableString("uom").takeIf { !it.isNullOrBlank() }
    // A null title with a unit yields the text "null unit" from string templates.
    uomDisplay?.let { uom -> "$title $uom" } ?: title
}.orEmpty()

/**
 * Only the id, name, price and list position are filled; category, variant and quantity stay null.
 */
fun GridProduct.toFirebaseProduct(index: Int = 0): FirebaseProduct = FirebaseProduct(
    itemID = productId.toString(),
    itemName = name,
    itemCategory = null,
    itemCategory2 = null,
    itemVariant = null,
    price = currentPrice.toFloat(),
    quantity = null,
    index = index
)
