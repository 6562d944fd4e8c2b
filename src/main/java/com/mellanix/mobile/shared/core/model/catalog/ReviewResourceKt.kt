/*
 * Builds a ReviewResource from a review JSON object, reading its flat fields directly and handing
 * each nested object or array to its own converter (author, links, feedback report, product,
 * coupon). The file-level JvmName fixes the name of the generated Java class, so Java callers see
 * ReviewResourceKt. A null JSON object gives a null review.
 */
@file:JvmName("ReviewResourceKt")

package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.core.model.product.toMyFeedbackReport
import com.mellanix.mobile.shared.core.model.review.toCoupon
import com.mellanix.mobile.shared.core.model.review.toReviewAuthor
import com.mellanix.mobile.shared.core.model.review.toReviewLink
import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.getStringListFromJson
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optAnyLong
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

/**
 * A null receiver returns null. Otherwise a review is always built, even when every key is
 * missing.
 */
internal fun JSONObject?.toReviewResource(): ReviewResource? {
    return this?.run {
        // The review_id read is passed as the second argument of the review_uuid read, so both
        // keys feed reviewId. The numeric reads pass 0 as their default. expert_review uses the
        // org.json optBoolean, which gives false when the key is absent or not a boolean. Nested
        // objects come from optJSONObject, which yields null when the key is absent, so each
        // converter is called on a nullable receiver.
        ReviewResource(
            reviewId = optNullableString("review_uuid", optNullableString("review_id")),
            title = optNullableString("title"),
            text = optNullableString("text"),
            isRecommend = optAnyBoolean("recommend"),
            rating = optAnyInt("rating", 0),
            addedAt = optAnyLong("addedAt", 0L),
            helpfulYes = optAnyInt("helpfulYes", 0),
            helpfulNo = optAnyInt("helpfulNo", 0),
            helpfulTotal = optAnyInt("helpfulTotal", 0),
            author = optJSONObject("author").toReviewAuthor(),
            pros = getStringListFromJson("pros"),
            cons = getStringListFromJson("cons"),
            bestUsedFor = getStringListFromJson("bestUsedFor"),
            links = filteredMap("links") { it.toReviewLink() },
            feedbackReport = optJSONObject("myFeedbackReport").toMyFeedbackReport(),
            product = optJSONObject("product").toProductInfo(),
            isExpertReview = optBoolean("expert_review"),
            coupon = optJSONObject("coupon").toCoupon(),
            status = optNullableString("status"),
        )
    }
}
