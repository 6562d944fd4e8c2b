/*
 * Turns product JSON into ProductInfo objects. Gson arrays and elements are first converted to
 * org.json objects, so every entry point ends in the same JSONObject.toProduct mapping. That
 * mapping reads flat keys directly and hands nested objects and arrays to converters from other
 * modules. It then calls setSizeChart, which relies on documents having just been filled. Variant
 * deal parameters are built from a keyed object, and each parameter records the key it came from.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import com.mellanix.mobile.shared.core.model.catalog.toReviewResource
import com.mellanix.mobile.shared.core.model.product.toReviewStatistics
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.telvovel.opcart.commons.legacy.models.toPdfItem
import com.telvovel.opcart.commons.legacy.models.product.AfterOption
import com.telvovel.opcart.commons.legacy.models.product.toAfterOption
import com.telvovel.opcart.commons.legacy.models.product.toBreadCrumbs
import com.telvovel.opcart.commons.legacy.models.product.toProductBundle
import com.telvovel.opcart.commons.legacy.models.product.toProposition65
import com.telvovel.opcart.commons.legacy.models.product.toRadCoupon
import com.telvovel.opcart.commons.legacy.models.product.toSpecification
import com.telvovel.opcart.commons.legacy.models.product.toVariant
import com.telvovel.opcart.commons.legacy.models.product.toVideo
import com.telvovel.opcart.commons.legacy.models.product.toYoutube
import com.telvovel.opcart.commons.legacy.models.image.toImage
import com.telvovel.opcart.commons.legacy.models.deals.toPromo
import com.telvovel.opcart.commons.utility.filteredMap
import com.telvovel.opcart.commons.utility.getStringListFromJson
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableDouble
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONArray
import org.json.JSONObject

@Deprecated("Used in legacy mappers", replaceWith = ReplaceWith(""))
fun JsonArray?.toProducts(): List<ProductInfo> {
    // A null receiver gives an empty list, and elements whose conversion yields null are dropped,
    // so the result never contains nulls.
    return this?.mapNotNull { it.toJSONObject().toProduct() } ?: emptyList()
}

@Deprecated("Used in legacy mappers", replaceWith = ReplaceWith(""))
fun JsonElement?.toProduct(): ProductInfo? {
    return this?.toJSONObject()?.toProduct()
}

fun JSONArray?.toProducts(): List<ProductInfo> {
    // A missing array gives an empty list instead of null, so callers can iterate the result
    // directly.
    return this?.mapJSONObject { it.toProduct() } ?: emptyList()
}

fun JSONObject?.toProduct(): ProductInfo? {
    return this?.let {
        ProductInfo().apply {
            id = optNullableString("product_id")
            url = optNullableString("url")
            fullName = optNullableString("full_name")
            fullNameLong = optNullableString("h1_name_mobile")
            description = optNullableString("description")
            primaryImage = optNullableString("primary_image")
            itemFlag = optNullableString("item_flag")
            // Prices default to 0.0 when the key is absent or not numeric, so zero here cannot
            // tell a free item from missing data.
            price = optDouble("price", 0.0)
            listPrice = optDouble("list_price", 0.0)
            isCallToOrder = optAnyBoolean("is_call_to_order")
            isNew = optAnyBoolean("is_new")
            isOrderable = optAnyBoolean("is_orderable")
            isRebate = optAnyBoolean("is_rebate")
            isBest = optAnyBoolean("is_best")
            isSale = optAnyBoolean("is_sale")
            isClearance = optAnyBoolean("is_clearance")
            isSecondDayAir = optAnyBoolean("is_second_day_air")
            isHasFreeGifts = optAnyBoolean("has_free_gifts")
            isGiftCertificate = optAnyBoolean("gift_certificate")
            isMailInRebate = optAnyBoolean("display_mail_in_rebate_grid")
            isInstantRebate = optAnyBoolean("display_instant_rebate_grid")
            isCouponInGrid = optAnyBoolean("display_coupon_in_grid")
            // This is the only flag here that defaults to true, so a payload without the key still
            // shows the return policy.
            showReturnPolicy = optAnyBoolean("show_return_policy", true)
            showQtyBlock = optAnyBoolean("showQtyBlock", false)
            // Since && binds tighter than ||, price_modifiers alone makes the product
            // customizable, even a gift certificate, while the customize flag counts only for non
            // gift certificates. This line relies on isGiftCertificate being assigned above it.
            isCustomizable = has("price_modifiers") || optJSONObject("product_flags")?.has("customize") == true && !isGiftCertificate
            isShowAsLowAs = optAnyBoolean("show_as_low_as")
            isSaveExact = optAnyBoolean("is_save_exact")
            maxSalePrice = optDouble("max_sale_price", 0.0)
            minSalePrice = optDouble("min_sale_price", 0.0)
            saveAmount = optDouble("save_amount", 0.0)
            // The value comes from rebate_amount first, then rebate, then 0.0. For example,
            // {"rebate": 5} gives 5.0.
            rebateAmount = optDouble("rebate_amount", optDouble("rebate", 0.0))
            minSaving = optDouble("min_saving", 0.0)
            savePercent = optInt("save_percent")
            savingsText = optNullableString("savings_text")
            isSegmentSalePriceHidden = optAnyBoolean("is_segment_sale_price_hidden")
            reviewCount = optInt("review_count")
            reviewRating = optDouble("review_rating", 0.0)
            reviewsStatistics = optJSONObject("reviewsStatistics").toReviewStatistics()
            helpfulPositive = optJSONObject("mostHelpfulPositiveReview").toReviewResource()
            helpfulNegative = optJSONObject("mostHelpfulNegativeReview").toReviewResource()
            questionsCount = optInt("question_count")
            questions = filteredMap("questionsFeed") { it.toQuestion() }
            answerCount = optInt("answer_count")
            variantCount = optInt("variant_count")
            variants = filteredMap("variants") { it.toVariant() }
            radCoupon = optJSONObject("rad_coupon").toRadCoupon()
            isRadEligible = optAnyBoolean("rad_eligible")
            radDelay = optInt("rad_delay")
            images = filteredMap("images") { it.toImage() }
            // Related products are mapped with the same function, so nested items carry their own
            // nested lists as well.
            relatedProducts = optJSONArray("items").toProducts()
            specifications = filteredMap("specifications") { it.toSpecification() }
            topSpecifications = filteredMap("top_specifications") { it.toSpecification() }
            productBundle = filteredMap("main_panel_bundles") { it.toProductBundle() }
            isMadeInUSA = optAnyBoolean("is_made_in_usa")
            madeInUSADescription = optNullableString("made_in_usa_description")
            proposition65 = optJSONObject("prop65_messages").toProposition65()
            brand = optJSONObject("brand").toOldBrand()
            // Each breadcrumb entry is cast to JSONArray, and an entry that is not an array passes
            // null to toBreadCrumbs.
            breadcrumbs = optJSONArray("breadcrumbs")?.map {
                (it as? JSONArray).toBreadCrumbs()
            } ?: emptyList()
            specialMessages = getStringListFromJson("special_message")
            videos = filteredMap("videos") { it.toVideo() }
            youtubes = filteredMap("youtubes") { it.toYoutube() }
            documents = filteredMap("documents") { it.toPdfItem() }
            // This must come after documents is assigned, because it reads that list and removes
            // the chart from it.
            setSizeChart()
            ymalList = optJSONArray("left_panel_bundles").toProducts()
            deals = filteredMap("deals") { it.toVariantDeal() }
            // Entries from after-options come first and before-caption entries follow, all in one
            // list. A missing product_flags object adds nothing and leaves an empty list.
            afterOptions = mutableListOf<AfterOption>().also { options ->
                (optJSONObject("product_flags")?.filteredMap("after-options") { it.toAfterOption() } ?: emptyList()).also { options.addAll(it) }
                (optJSONObject("product_flags")?.filteredMap("before-caption") { it.toAfterOption() } ?: emptyList()).also { options.addAll(it) }
            }
            appPromotions = filteredMap("app_promotions") { it.toPromo() }
            (optJSONObject("unorderable_reason")).also { reason ->
                unOrderableReasonTitle = reason?.optNullableString("title")
                unOrderableReasonDescription = reason?.optNullableString("description")
            }
            // The per-unit prices are narrowed to Float and stay null when the key is absent,
            // unlike the main prices, which default to 0.0.
            minPricePerUom = optNullableDouble("min_final_sale_price_per_uom_number")?.toFloat()
            maxPricePerUom = optNullableDouble("max_final_sale_price_per_uom_number")?.toFloat()
            uomLabel = optNullableString("min_price_per_uom_label")
            // Only the first element of ribbon_flags is read. The ribbon fields are left untouched
            // when the array is missing or empty, or when its first element is not an object.
            optJSONArray("ribbon_flags")?.let { array ->
                array.optJSONObject(0)?.let { flag ->
                    ribbonText = flag.optNullableString("price_flag")
                    ribbonPriority = flag.optNullableString("priority")?.let { RibbonPriority.get(it) }
                }
            }
            productCode = optNullableString("product_code")
        }
    }
}

// Moves the last sizing chart document out of the documents list.
private fun ProductInfo.setSizeChart() {
    // Nothing happens when documents is null. removeAt requires the list to be mutable.
    documents?.let { documents ->
        for (index in documents.indices.last downTo 0) {
            val item = documents[index]
            if ("sizing_chart" == item.type) {
                sizeChart = item
                documents.removeAt(index)
                break
            }
        }
    }
}

/**
 * Each key whose value is a JSON object becomes one parameter tagged with that key. Non-object
 * values are skipped, and the order follows the iteration order of keys().
 */
fun JSONObject?.toVariantDealParameters(): List<VariantDeal.Parameter> = this?.let { obj ->
    obj.keys().asSequence().map {
        val parameter = obj.optJSONObject(it)?.toVariantDealParameter()
        parameter?.apply {
            parameterKey = it
        }
    }.filterNotNull().toList()
} ?: emptyList()

fun JSONObject?.toVariantDealParameter()
: VariantDeal.Parameter?
= this?.let {
    VariantDeal.Parameter().apply {
        // text uses optString, so it is never null, while url stays null when the key is absent.
        text = it.optString("text")
        type = VariantDeal.Parameter.Type.lookup(it.optNullableString("type"))
        url = it.optNullableString("url")
    }
}

fun InputStream?.toProduct(): ProductInfo? {
    // The nullable stream is passed to toJsonObject, and the parsed result goes through the shared
    // mapping above.
    return toJsonObject().toProduct()
}
