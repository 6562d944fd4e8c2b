/*
 * Holds the event names as compile-time string constants, so code that logs an event can share one
 * spelling instead of repeating literals; the names are lowercase snake_case, and the hc_ group
 * sits apart at the end.
 */
package com.telvovel.opcart.commons.domain.model.analytics

object FirebaseAnalyticsEvents {
    const val PROMO_VIEW = "promo_view"
    const val PROMO_CLICK = "promo_click"
    const val ITEM_PURCHASED = "item_purchased"
    const val ORDER_REPLACEMENT_APPROVED = "order_replacement_approved"
    const val ORDER_REPLACEMENT_DISMISSED = "order_replacement_dismissed"
    const val FIREBASE_ANALYTICS_ECOMMERCE_PURCHASE = "ecommerce_purchase"
    const val FIREBASE_ANALYTICS_CHECKOUT_OPTION = "checkout_option"
    const val REMOVE_FROM_WISHLIST = "remove_from_wishlist"
    const val FOID_UPLOADED = "foid_uploaded"
    const val FOID_TRANSACTION = "foid_transaction"
    const val HOME_SCREEN = "home_screen"


    const val HC_POPULAR_ITEM_SELECTED = "hc_popular_item_selected"
    const val HC_SEARCH_INITIATED = "hc_search_initiated"
    const val HC_SEARCH_RESULT_SELECTED = "hc_search_result_selected"
    const val HC_SUBTOPIC_SELECTED = "hc_subtopic_selected"
    const val HC_TOPIC_TAPPED = "hc_topic_tapped"

}
