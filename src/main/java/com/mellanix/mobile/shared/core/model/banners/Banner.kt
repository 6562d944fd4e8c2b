/*
 * Holds the data for one promotional banner (links, images, coupon and fine-print text, an end
 * time and display flags) and turns it into an analytics promotion record for a chosen promotion
 * type.
 */
package com.mellanix.mobile.shared.core.model.banners

import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotion
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotionType

/**
 * Every property has a default, so a banner can be built from partial data or with no arguments.
 */
data class Banner(
    val bannerId: String? = null,
    val type: String? = null,
    val altText: String? = null,
    val mobileLink: String? = null,
    val image: String? = null,
    val mobileImage: String? = null,
    val couponCode: String? = null,
    val finePrint: String? = null,
    val finePrintLink: String? = null,
    val finePrintAnchor: String? = null,
    val bannerImages: List<BannerImage>? = null,
    val endDate: Long? = null,
    val timerActiveDecision: Boolean = false,
    val webOnly: Boolean = false
) {

    // Falls back to the first image's mobile text when there is no alt text
    fun toFirebasePromotion(type: FirebasePromotionType) =
        FirebasePromotion(
            altText ?: bannerImages?.firstOrNull()?.textMobile,
            bannerId,
            mobileImage,
            type
        )
}
