/*
 * Holds the string names of custom Firebase Analytics events and parameters in one place, so that
 * every caller uses the same spelling. They cover login, account creation, wishlist, reviews,
 * preferences, checkout, search, coupons and in-app messages.
 */
package com.mellanix.mobile.shared.data.repository.analytics

object FirebaseAnalyticsCustomParam {
    const val LOGIN = "login"
    const val NEW_ACCOUNT_CREATED = "new_account_created"
    const val ADD_TO_WISHLIST = "add_to_wishlist"
    const val REMOVE_FROM_WISHLIST = "remove_from_wishlist"
    const val PRODUCT_REVIEW = "product_review"
    const val PRODUCT_REVIEW_QA = "product_review_qa"
    const val COMMUNICATION_PREFERENCES = "communication_preferences"
    const val SAVED_FOR_LATER = "saved_for_later"
    const val CHECKOUT_RESTRICTION = "checkout_restriction"

    const val FACEBOOK_AUTHORIZATION = "facebook_authorization"
    const val CONTACT_FORM = "contact_form"
    const val REVERSE_AFFILIATE = "reverse_affiliate"

    const val FACETED_FILTER = "faceted_filter"
    const val SEARCH_USE = "search_use"
    const val COUPON_APPLIED = "coupon_applied"
    const val IN_APP_MESSAGE_SHOWN = "in_app_message_shown"
    const val IN_APP_MESSAGE_CLICK = "in_app_message_click"

    /**
     * Unlike the other lowercase snake_case values, this value is uppercase.
     */
    const val TWO_FA = "MFA"

    const val GA4_MANUAL_SOURCE = "manual_source"
}
