/*
 * Compile-time strings used as Firebase Analytics event names and parameter keys, so callers that
 * log events and parameters share the same spellings.
 */
package com.mellanix.mobile.shared.core.model.analytics

object FirebaseAnalyticsConstants {
    const val SIGN_UP_METHOD = "sign_up_method"
    const val ACTION_TYPE = "action_type"
    const val RESTRICTION_TYPE = "restriction_type"
    const val FILTER_TYPE = "filter_type"
    const val SEARCH_TYPE = "search_type"
    const val FIREBASE_ECOMMERCE_PURCHASE = "ecommerce_purchase"
    const val FIREBASE_USER_VALIDATION = "user_validation"
    const val REAUTHENTICATION = "reauthentication"
    const val COUPON_ACTION = "coupon_action"
    const val CONTACT_TYPE = "contact_type"
}
