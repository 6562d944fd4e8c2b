/*
 * Converts a deals JSON object into Deals. toDeals fills in the page, the flat promo list and the
 * grouped promos, and toGroupedPromos builds the per-type groups using counts taken from
 * totalByType.
 */
@file:JvmName("DealsKt")

package com.mellanix.mobile.shared.core.model.deals

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import org.json.JSONObject
import kotlin.math.min

fun JSONObject?.toDeals(): Deals? =
    if (this != null) {
        Deals().apply {
            if (has("page")) {
                page = getJSONObject("page").toPage()
            }
            allPromos = toPromos() ?: mutableListOf()
            groupedPromotions = toGroupedPromos()
        }
    } else null

fun JSONObject?.toGroupedPromos(): LinkedHashMap<DealType, List<Promo>> {
    val groups = LinkedHashMap<DealType, List<Promo>>()
    val groupedPromotionsJson = this?.optJSONObject("groupedPromotions")
    val totalByTypeJson = this?.optJSONObject("totalByType")
    val totalByType = mutableMapOf<String, Int>()

    totalByTypeJson?.run {
        keys()?.forEach { key ->
            totalByType[key] = optAnyInt(key, 0)
        }
    }

    groupedPromotionsJson?.run {
        keys()?.forEach { key ->
            val dealType = DealType.lookup(key)
            // Umbrella, Timeline and KillerDeal groups are skipped.
            if (dealType !in listOf(DealType.Umbrella, DealType.Timeline, DealType.KillerDeal)) {
                val groupedPromotionsItemsJson = getJSONArray(key).map { it.toPromo() }
                var promos = groupedPromotionsItemsJson.toMutableList()
                if (promos.isNotEmpty()) {
                    // Keeps at most five promos: an array of 8 yields its first 5, and an array of
                    // 3 stays at 3.
                    promos = promos.subList(0, min(promos.size, 5))
                }
                val flatDealType = dealType.flatType()
                // Uses the server total for the flattened key, falling back to the count of promos
                // kept, so it can exceed the five promos kept.
                flatDealType.itemsCount = totalByType[flatDealType.key] ?: promos.size
                // When several keys flatten to the same type, the first group seen is kept and
                // later ones only update itemsCount.
                if (!groups.containsKey(flatDealType))
                    groups[flatDealType] = promos
            }
        }
    }

    return groups
}
