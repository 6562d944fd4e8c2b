/*
 * Turns product JSON from the server into ProductInfo records, carries those records between
 * Android components as Parcels, and maps them to an analytics product. toProductInfo usually
 * tries a snake_case key first and falls back to camelCase or other keys. It parses nested lists
 * through the other model converters and calls itself, through toProductsInfo, for the items and
 * left_panel_bundles arrays. ProductInfo is also a Room entity. Fields marked @Ignore are not
 * columns, and this includes flags such as isRebate and isSale as well as the nested values, so
 * none of them survive a round trip through the table. writeToParcel and CREATOR share one fixed
 * order of all 76 constructor values.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.core.model.image.Image
import com.mellanix.mobile.shared.core.model.product.BreadCrumb
import com.mellanix.mobile.shared.core.model.product.ProductBundle
import com.mellanix.mobile.shared.core.model.product.Proposition65
import com.mellanix.mobile.shared.core.model.product.RadCoupon
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics
import com.mellanix.mobile.shared.core.model.product.Specification
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.model.product.Video
import com.mellanix.mobile.shared.core.model.product.Youtube
import com.mellanix.mobile.shared.core.model.deals.toPromo
import com.mellanix.mobile.shared.core.model.image.toImage
import com.mellanix.mobile.shared.core.model.product.AfterOption
import com.mellanix.mobile.shared.core.model.product.PdfItem
import com.mellanix.mobile.shared.core.model.product.toAfterOption
import com.mellanix.mobile.shared.core.model.product.toBreadCrumbs
import com.mellanix.mobile.shared.core.model.product.toPdfItem
import com.mellanix.mobile.shared.core.model.product.toProductBundle
import com.mellanix.mobile.shared.core.model.product.toProposition65
import com.mellanix.mobile.shared.core.model.product.toRadCoupon
import com.mellanix.mobile.shared.core.model.product.toReviewStatistics
import com.mellanix.mobile.shared.core.model.product.toSpecification
import com.mellanix.mobile.shared.core.model.product.toSpecifications
import com.mellanix.mobile.shared.core.model.product.toVariant
import com.mellanix.mobile.shared.core.model.product.toVideo
import com.mellanix.mobile.shared.core.model.product.toYoutube
import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.getStringListFromJson
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.mapIndexed
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyDouble
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

/**
 * Product details as the product page shows them. Recently viewed products are kept in the
 * product_info table: the plain fields are its columns, the nested lists and objects are not stored.
 */
@Entity(tableName = "product_info")
data class ProductInfo(
    @PrimaryKey @ColumnInfo(name = "product_id") var id: String = "",
    var url: String? = null,
    var productCode: String? = null,
    var fullName: String? = null,
    var fullNameLong: String? = null,
    var description: String? = null,
    var primaryImage: String? = null,
    var itemFlag: String? = null,
    var price: Double = 0.0,
    var listPrice: Double = 0.0,
    @ColumnInfo(name = "created_time") var saveDateInMillis: Long = 0L,
    var isCallToOrder: Boolean = false,
    var isNew: Boolean = false,
    var isOrderable: Boolean = false,
    var showQtyBlock: Boolean = false,
    @Ignore val isRebate: Boolean = false,
    @Ignore val isBest: Boolean = false,
    @Ignore val isSale: Boolean = false,
    @Ignore val isClearance: Boolean = false,
    @Ignore val isSecondDayAir: Boolean = false,
    @Ignore val isHasFreeGifts: Boolean = false,
    @Ignore val isMailInRebate: Boolean = false,
    @Ignore val isInstantRebate: Boolean = false,
    @Ignore val isCouponInGrid: Boolean = false,
    @Ignore val isGiftCertificate: Boolean = false,
    @Ignore val showReturnPolicy: Boolean = true,
    var isCustomizable: Boolean = false,
    var isShowAsLowAs: Boolean = false,
    var isSegmentSalePriceHidden: Boolean = false,
    var isSaveExact: Boolean = false,
    var maxSalePrice: Double = 0.0,
    var minSalePrice: Double = 0.0,
    var saveAmount: Double = 0.0,
    var savingsText: String? = null,
    var savePercent: Int = 0,
    var minSaving: Double = 0.0,
    var rebateAmount: Double = 0.0,
    var reviewCount: Int = 0,
    var reviewRating: Double = 0.0,
    @Ignore val helpfulPositive: ReviewResource? = null,
    @Ignore val helpfulNegative: ReviewResource? = null,
    @Ignore val reviewsStatistics: ReviewsStatistics? = null,
    var questionsCount: Int = 0,
    @Ignore val questions: List<Question>? = null,
    var answerCount: Int = 0,
    var variantCount: Int = 0,
    @Ignore val variants: List<Variant> = emptyList(),
    @Ignore val radCoupon: RadCoupon? = null,
    var isRadEligible: Boolean = false,
    var radDelay: Int = 0,
    @Ignore val images: List<Image> = emptyList(),
    @Ignore val relatedProducts: List<ProductInfo> = emptyList(),
    @Ignore val specifications: List<Specification> = emptyList(),
    @Ignore val topSpecifications: List<Specification> = emptyList(),
    @Ignore val productBundle: List<ProductBundle> = emptyList(),
    var isMadeInUSA: Boolean = false,
    var madeInUSADescription: String? = null,
    @Ignore val proposition65: Proposition65? = null,
    @Ignore val brand: Brand? = null,
    @Ignore val breadcrumbs: List<List<BreadCrumb>> = emptyList(),
    @Ignore val afterOptions: List<AfterOption> = emptyList(),
    @Ignore val specialMessages: List<String> = emptyList(),
    @Ignore val videos: List<Video> = emptyList(),
    @Ignore val youtubes: List<Youtube> = emptyList(),
    @Ignore val documents: List<PdfItem> = emptyList(),
    @Ignore val sizeChart: PdfItem? = null,
    @Ignore val appPromotions: List<Promo> = emptyList(),
    @Ignore val ymalList: List<ProductInfo> = emptyList(),
    @Ignore val deals: List<VariantDeal> = emptyList(),
    var unOrderableReasonTitle: String? = null,
    var unOrderableReasonDescription: String? = null,
    var minPricePerUom: Float? = null,
    var maxPricePerUom: Float? = null,
    var uomLabel: String? = null,
    var ribbonText: String? = null,
    var ribbonPriority: RibbonPriority? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Written value by value in constructor order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value goes through writeValue, which writes a type tag ahead of the value, so nulls
        // in String, Float or object slots read back as null. ribbonPriority is written as its
        // name, or null, because CREATOR rebuilds it with valueOf. A new field must be added both
        // to this list and as a next() call at the same position in CREATOR, or every later slot
        // shifts.
        listOf(
            id, url, productCode, fullName, fullNameLong, description, primaryImage, itemFlag,
            price, listPrice, saveDateInMillis, isCallToOrder, isNew, isOrderable, showQtyBlock,
            isRebate, isBest, isSale, isClearance, isSecondDayAir, isHasFreeGifts, isMailInRebate,
            isInstantRebate, isCouponInGrid, isGiftCertificate, showReturnPolicy, isCustomizable,
            isShowAsLowAs, isSegmentSalePriceHidden, isSaveExact, maxSalePrice, minSalePrice,
            saveAmount, savingsText, savePercent, minSaving, rebateAmount, reviewCount, reviewRating,
            helpfulPositive, helpfulNegative, reviewsStatistics, questionsCount, questions,
            answerCount, variantCount, variants, radCoupon, isRadEligible, radDelay, images,
            relatedProducts, specifications, topSpecifications, productBundle, isMadeInUSA,
            madeInUSADescription, proposition65, brand, breadcrumbs, afterOptions, specialMessages,
            videos, youtubes, documents, sizeChart, appPromotions, ymalList, deals,
            unOrderableReasonTitle, unOrderableReasonDescription, minPricePerUom, maxPricePerUom,
            uomLabel, ribbonText, ribbonPriority?.name
        ).forEach { parcel.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = object : Parcelable.Creator<ProductInfo> {
            // The cast inside next() is unchecked. T is inferred from each constructor parameter,
            // so a value read into the wrong slot fails only when the constructor receives it, for
            // example a Double landing in a Boolean parameter.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ProductInfo {
                // ProductInfo's class loader is passed to readValue so nested values of the app's
                // own classes, such as variants or images, can be resolved.
                val loader = ProductInfo::class.java.classLoader
                // Each call consumes exactly one value, so the number of next() calls below must
                // equal the number of values written.
                fun <T> next(): T = parcel.readValue(loader) as T
                // 75 untyped slots fill the parameters from id through ribbonText. The last slot
                // is read as a nullable name string and turned back into a RibbonPriority, giving
                // null when none was written.
                return ProductInfo(
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(),
                    next<String?>()?.let { RibbonPriority.valueOf(it) }
                )
            }

            // Parcel uses this when reading arrays of ProductInfo; every slot starts as null.
            override fun newArray(size: Int): Array<ProductInfo?> = arrayOfNulls(size)
        }
    }
}

/**
 * A null array gives an empty list. Each element is parsed by toProductInfo, and this is also how
 * the nested items and left_panel_bundles arrays are read.
 */
fun JSONArray?.toProductsInfo(): List<ProductInfo> = this?.map { it.toProductInfo() } ?: emptyList()
/**
 * Null input gives null. Otherwise absent keys fall back to the default passed to each lookup, and
 * the default is often the lookup of an alternate key.
 */
fun JSONObject?.toProductInfo(): ProductInfo? = when (this) {
    null -> null
    else -> {
        // Only the first object of ribbon_flags is used. It supplies price_flag and priority
        // further down, and the top-level priceFlag and ribbonPriority serve as fallbacks.
        val ribbonFlags: JSONObject? = optJSONArray("ribbon_flags")?.optJSONObject(0)
        // Mutable because the sizing chart is removed from it further down.
        val documents = filteredMap("documents") { it.toPdfItem() }.toMutableList()
        // Entries from after-options come first, followed by before-caption entries, both read
        // from product_flags. A missing product_flags object contributes nothing.
        val afterOptions: MutableList<AfterOption> = mutableListOf<AfterOption>().apply {
            val options = optJSONObject("product_flags")?.filteredMap("after-options") {
                it.toAfterOption()
            } ?: emptyList()
            addAll(options)
            val captionItems = optJSONObject("product_flags")
                ?.filteredMap("before-caption") { it.toAfterOption() } ?: emptyList()
            addAll(captionItems)
        }

        // Tried as product_id, then productId, then id, with each inner lookup given as the
        // default of the outer one. When none of them is present the id becomes "-1".
        val productId = optNullableString("product_id", optNullableString("productId", optNullableString("id"))) ?: "-1"
        val url = optNullableString("url")
        val fullName = optNullableString("full_name", optNullableString("fullName"))
        // Stored in fullNameLong.
        val h1NameMobile = optNullableString("h1_name_mobile")
        val description = optNullableString("description")
        val primaryImage = optNullableString("primary_image", optNullableString("primaryImage"))
        val itemFlag = optNullableString("item_flag", optNullableString("itemFlag"))

        val price = optAnyDouble("price", 0.0)
        val listPrice = optAnyDouble("list_price", optAnyDouble("listPrice", 0.0))
        val isCallToOrder = optAnyBoolean("is_call_to_order", optAnyBoolean("isCallToOrder"))
        val isNew = optAnyBoolean("is_new")
        val isOrderable = optAnyBoolean("is_orderable", optAnyBoolean("isOrderable"))
        // Only the camelCase key is read here, with false as the default.
        val showQtyBlock = optAnyBoolean("showQtyBlock", false)
        val isRebate = optAnyBoolean("is_rebate")
        val isBest = optAnyBoolean("is_best")
        val isSale = optAnyBoolean("is_sale")
        val isClearance = optAnyBoolean("is_clearance")
        val isSecondDayAir = optAnyBoolean("is_second_day_air")
        val hasFreeGifts = optAnyBoolean("has_free_gifts")
        val giftCertificate = optAnyBoolean("gift_certificate")
        val displayMailInRebateGrid = optAnyBoolean("display_mail_in_rebate_grid")
        val displayInstantRebateGrid = optAnyBoolean("display_instant_rebate_grid")
        val displayCouponInGrid = optAnyBoolean("display_coupon_in_grid")

        // Kotlin binds ?: tighter than &&, and && tighter than ||. The result is true when
        // price_modifiers is present, or when product_flags has customize and gift_certificate is
        // also true. Example: no price_modifiers, customize present and gift_certificate false
        // gives false.
        val isCustomizable = has("price_modifiers") || optJSONObject("product_flags")?.has("customize") ?: false && optAnyBoolean("gift_certificate")
        val showAsLowAs = optAnyBoolean("show_as_low_as", optAnyBoolean("showAsLowAs"))
        val isSaveExact = optAnyBoolean("is_save_exact")
        val maxSalePrice = optAnyDouble("max_sale_price", 0.0)
        val minSalePrice = optAnyDouble("min_sale_price", 0.0)
        val saveAmount = optAnyDouble("save_amount", optAnyDouble("saveAmount", 0.0))
        // Uses org.json's plain optDouble, so a value that cannot be read as a number gives the
        // default. rebate_amount falls back to rebate, then to 0.0.
        val rebateAmount = optDouble("rebate_amount", optDouble("rebate", 0.0))
        val minSaving = optDouble("min_saving", 0.0)
        val savingsText = optNullableString("savings_text", optNullableString("savingsText"))
        val isSegmentSalePriceHidden = optAnyBoolean("is_segment_sale_price_hidden")
        val savePercent = optAnyInt("save_percent", optAnyInt("savePercent", 0))
        // Defaults to true, the same as the constructor default, when the key is absent.
        val showReturnPolicy = optAnyBoolean("show_return_policy", true)
        val reviewCount = optAnyInt("review_count", optAnyInt("reviewCount", 0))
        val reviewRating = optAnyDouble("review_rating", optAnyDouble("reviewRating", 0.0))
        val reviewsStatistics = optJSONObject("reviewsStatistics").toReviewStatistics()
        val mostHelpfulPositiveReview = optJSONObject(
            "mostHelpfulPositiveReview"
        ).toReviewResource()
        val mostHelpfulNegativeReview = optJSONObject(
            "mostHelpfulNegativeReview"
        ).toReviewResource()
        // Only the snake_case keys are read for the question and answer counts.
        val questionCount = optAnyInt("question_count", 0)
        val questions = filteredMap("questionsFeed") { it.toQuestion() }
        val answerCount = optAnyInt("answer_count", 0)
        val variantCount = optAnyInt("variant_count", optAnyInt("variantCount", 0))
        val variants = filteredMap("variants") { it.toVariant() }
        val radCoupon = optJSONObject("rad_coupon").toRadCoupon()
        val radEligible = optAnyBoolean("rad_eligible", false)
        val radDelay = optAnyInt("rad_delay", 0)
        val images = filteredMap("images") { it.toImage() }
        // Parsed recursively as full ProductInfo records and stored as relatedProducts.
        val items = optJSONArray("items").toProductsInfo()
        val specifications = filteredMap("specifications") { it.toSpecification() }
        // The snake_case array is used whenever it exists, even if it is empty. topSpecifications
        // is read only when top_specifications is absent or is not an array.
        val topSpecifications = (optJSONArray("top_specifications") ?: optJSONArray("topSpecifications")).toSpecifications()
        // Stored as productBundle.
        val mainPanelBundles = filteredMap("main_panel_bundles") { it.toProductBundle() }
        val isMadeInUsa = optAnyBoolean("is_made_in_usa", optAnyBoolean("isMadeInUSA"))
        val madeInUsaDescription = optNullableString("made_in_usa_description")
        val prop65 = optJSONObject("prop65_messages").toProposition65()
        val brand = optJSONObject("brand").toBrand()
        // Each element must itself be a JSONArray, one breadcrumb trail per entry, and the cast
        // throws ClassCastException on any other element. The second lambda argument is unused.
        val breadcrumbs = optJSONArray("breadcrumbs")?.mapIndexed { it, _ -> (it as JSONArray).toBreadCrumbs() } ?: emptyList()
        val specialMessages = getStringListFromJson("special_message")
        val videos = filteredMap("videos") { it.toVideo() }
        val youtubes = filteredMap("youtubes") { it.toYoutube() }
        // Take the last sizing chart out of the documents list
        var sizingChart: PdfItem? = null
        // Walking from the end makes the last sizing_chart the one taken, and break stops after
        // one removal. Example: documents [manual, chartA, chartB], with both charts typed
        // sizing_chart, leave sizeChart = chartB and documents = [manual, chartA].
        for (i in documents.indices.reversed()) {
            if (documents[i].type == "sizing_chart") {
                sizingChart = documents[i]
                documents.removeAt(i)
                break
            }
        }
        // Parsed recursively and stored as ymalList.
        val leftPanelBundles = optJSONArray("left_panel_bundles").toProductsInfo()
        val deals = filteredMap("deals") { it.toVariantDeal() }
        val appPromotions = filteredMap("app_promotions") { it.toPromo() }
        // The title and the description come from the same unorderable_reason object. Each is null
        // when that object or its key is missing.
        val unorderableTitle = optJSONObject("unorderable_reason")?.optNullableString("title")
        val unorderableDescription = optJSONObject("unorderable_reason")?.optNullableString("description")
        // Read without a default and narrowed to Float, so an absent value keeps the per-unit
        // price null rather than 0.
        val minFinalSalePricePerUom = optAnyDouble("min_final_sale_price_per_uom_number")?.toFloat()
        val maxFinalSalePricePerUom = optAnyDouble("max_final_sale_price_per_uom_number")?.toFloat()
        val minPricePerUomLabel = optNullableString("min_price_per_uom_label")
        // Stored as ribbonText.
        val priceFlag = ribbonFlags?.optNullableString("price_flag") ?: optNullableString("priceFlag")
        // A priority from ribbon_flags takes precedence. The top-level ribbonPriority is consulted
        // only when that first lookup, or its conversion, gives null.
        val ribbonPriority = ribbonFlags?.optNullableString("priority")?.let {
            RibbonPriority[it]
        } ?: optNullableString("ribbonPriority")?.let {
            RibbonPriority[it]
        }
        // A missing code becomes "none". toFirebaseProduct passes this value on, so analytics
        // receives "none" rather than null.
        val productCode = optNullableString("product_code") ?: "none"

        // Arguments are positional and must follow constructor order. h1NameMobile fills
        // fullNameLong, items fills relatedProducts, mainPanelBundles fills productBundle,
        // leftPanelBundles fills ymalList, minPricePerUomLabel fills uomLabel and priceFlag fills
        // ribbonText. saveDateInMillis is always 0 for parsed products.
        ProductInfo(
            productId, url, productCode, fullName, h1NameMobile, description, primaryImage, itemFlag,
            price, listPrice, 0L, isCallToOrder, isNew, isOrderable, showQtyBlock, isRebate, isBest,
            isSale, isClearance, isSecondDayAir, hasFreeGifts, displayMailInRebateGrid,
            displayInstantRebateGrid, displayCouponInGrid, giftCertificate, showReturnPolicy,
            isCustomizable, showAsLowAs, isSegmentSalePriceHidden, isSaveExact, maxSalePrice,
            minSalePrice, saveAmount, savingsText, savePercent, minSaving, rebateAmount,
            reviewCount, reviewRating, mostHelpfulPositiveReview, mostHelpfulNegativeReview,
            reviewsStatistics, questionCount, questions, answerCount, variantCount, variants,
            radCoupon, radEligible, radDelay, images, items, specifications, topSpecifications,
            mainPanelBundles, isMadeInUsa, madeInUsaDescription, prop65, brand, breadcrumbs,
            afterOptions, specialMessages, videos, youtubes, documents, sizingChart,
            appPromotions, leftPanelBundles, deals, unorderableTitle,
            unorderableDescription, minFinalSalePricePerUom, maxFinalSalePricePerUom,
            minPricePerUomLabel, priceFlag, ribbonPriority
        )
    }
}

/**
 * Values that ProductInfo does not hold are passed as null. index defaults to 0 and is passed
 * through unchanged, price is narrowed to Float, and the brand name is null when there is no
 * brand.
 */
fun ProductInfo.toFirebaseProduct(
    index: Int = 0
): FirebaseProduct {
    return FirebaseProduct(
        productCode,
        fullName,
        null,
        null,
        brand?.fullName,
        price.toFloat(),
        null,
        index,
        url
    )
}
