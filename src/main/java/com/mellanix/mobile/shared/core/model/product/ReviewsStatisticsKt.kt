/*
 * Builds ReviewsStatistics from a review-summary JSON object. Missing numbers default to 0, and a
 * missing reviewCountByRating array gives an empty map, so reviewsCount is never null when built
 * from JSON.
 */
@file:JvmName("ReviewsStatisticsKt")

package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.map
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject?.toReviewStatistics(): ReviewsStatistics? {
    return this?.run {
        ReviewsStatistics(
            optInt("reviewCount"),
            optDouble("averageRating", 0.0),
            optDouble("recommendPercent", 0.0),
            optJSONArray("reviewCountByRating")?.getReviewCountByRating() ?: emptyMap()
        )
    }
}

private fun JSONArray.getReviewCountByRating(): Map<Int, Int> {
    val result = LinkedHashMap<Int, Int>(5)
    map { it }.forEach {
        // A rating of -1 marks an entry without a rating, and that entry is skipped. If the same
        // rating appears twice, the later count overwrites the earlier one.
        val rating = it.optInt("rating", -1)
        if (rating != -1) {
            result[rating] = it.optInt("count")
        }
    }
    return result
}
