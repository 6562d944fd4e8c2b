/*
 * Groups site-relative path strings, most of them under /my-account/, as compile-time constants
 * with no host part.
 */
package com.mellanix.mobile.shared.core.model.banners

object BannerUrls {
    const val MY_ACCOUNT = "/my-account/"
    const val ABOUT_ME = "/my-account/about-me"
    const val ACCOUNT_SETTING = "/my-account/settings"
    const val ADDRESS_BOOK = "/my-account/address-book"
    const val ORDER_HISTORY = "/my-account/order-history"
    const val PAYMENT_METHODS = "/my-account/payment-methods"
    const val COMMUNICATION_PREFERENCES = "/my-account/communication-preferences"
    const val COMMUNICATION_PREFERENCES_INTERESTS_AND_DISCOVERY =
        "/my-account/communication-preferences/interests-and-discoveries"
    const val GIFT_CERTIFICATES = "/my-account/gift-certificates"
    const val ACCOUNT_CREDITS = "/my-account/account-credits"
    const val ACCOUNT_REVIEWS = "/my-account/account-reviews"
    /**
     * QUESTIONS and QNA_SUCCESS end in a hyphen, so they read as prefixes awaiting a suffix rather
     * than whole paths; DEALS is the only constant with a file extension.
     */
    const val QUESTIONS = "/questions/questions-"
    const val REVIEWS = "/reviews/"
    const val QNA_SUCCESS = "/questions/question-success-"
    const val DEALS = "/deals.html"
}
