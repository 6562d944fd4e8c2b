/*
 * Optional promotion fields for analytics; type supplies the banner location text.
 */
package com.mellanix.mobile.shared.core.model.analytics

class FirebasePromotion(
    val name: String? = null,
    val id: String? = null,
    val creativeName: String? = null,
    val type: FirebasePromotionType? = null
)
