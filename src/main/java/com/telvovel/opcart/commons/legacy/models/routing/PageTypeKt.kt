/*
 * Maps the page-type strings carried in routing data onto PageType constants, which RoutingDetails
 * uses when it is built from a raw type field. Matching is exact and case-sensitive against a
 * fixed table of literal keys. Any value not in the table, including null, falls to UNKNOWN
 * instead of throwing. An unrecognised value therefore becomes UNKNOWN rather than stopping the
 * parse.
 */
package com.telvovel.opcart.commons.legacy.models.routing

/**
 * Each key maps to exactly one constant, and most constants are the key written in upper case. The
 * exceptions to check when adding entries are "how_to_guide", which gives HOW_TO, and "_search"
 * and "_search_empty", which drop their leading underscore in SEARCH and SEARCH_EMPTY. The keys
 * "TL" and "UM" are already upper case.
 */
fun String?.asPageType(): PageType {
    // when compares with String equality, so "Cart" or "cart " yields UNKNOWN, and a null receiver
    // matches no branch and also yields UNKNOWN. Closely named keys stay separate: "home" gives
    // HOME while "homepage" gives HOMEPAGE, and "brand", "brand_category", "family" and
    // "family_category" each have their own constant. The first matching branch wins, so a
    // duplicated key would never reach its later branch, and a key with no branch routes as
    // UNKNOWN.
    return when (this) {
        "cart_empty" -> PageType.CART_EMPTY

        "account_about_me" -> PageType.ACCOUNT_ABOUT_ME

        "standard_promotions_page" -> PageType.STANDARD_PROMOTIONS_PAGE
        "main_deals_page" -> PageType.MAIN_DEALS_PAGE
        "account_order_history" -> PageType.ACCOUNT_ORDER_HISTORY
        "_search_empty" -> PageType.SEARCH_EMPTY
        "account_promotional_emails" -> PageType.ACCOUNT_PROMOTIONAL_EMAILS
        "single_promotion" -> PageType.SINGLE_PROMOTION
        "questions_list" -> PageType.QUESTIONS_LIST
        "rma_step_1" -> PageType.RMA_STEP_1
        "family" -> PageType.FAMILY
        "main_instant_rebate_page" -> PageType.MAIN_INSTANT_REBATE_PAGE
        "account_notifications" -> PageType.ACCOUNT_NOTIFICATIONS
        "wishlist_shared" -> PageType.WISHLIST_SHARED
        "store_sections" -> PageType.STORE_SECTIONS
        "promotion" -> PageType.PROMOTION
        "review_write" -> PageType.REVIEW_WRITE
        "account_promo_credits" -> PageType.ACCOUNT_PROMO_CREDITS
        "account_index" -> PageType.ACCOUNT_INDEX
        "reset_password" -> PageType.RESET_PASSWORD
        "homepage" -> PageType.HOMEPAGE
        "account_address_book" -> PageType.ACCOUNT_ADDRESS_BOOK
        "how_to_guide" -> PageType.HOW_TO
        "product" -> PageType.PRODUCT
        "all_promotions" -> PageType.ALL_PROMOTIONS
        "account_credits" -> PageType.ACCOUNT_CREDITS
        "account_wishlist" -> PageType.ACCOUNT_WISHLIST
        "register_step1" -> PageType.REGISTER_STEP1
        "help_center_main" -> PageType.HELP_CENTER_MAIN
        "help_center_page" -> PageType.HELP_CENTER_PAGE
        "account_reviews" -> PageType.ACCOUNT_REVIEWS
        "order_status_invoice_tracking" -> PageType.ORDER_STATUS_INVOICE_TRACKING

        "TL" -> PageType.TL
        "UM" -> PageType.UM

        "cart" -> PageType.CART
        "home" -> PageType.HOME
        "info" -> PageType.INFO
        "all_categories" -> PageType.ALL_CATEGORIES
        "email_manage" -> PageType.EMAIL_MANAGE
        "category" -> PageType.CATEGORY
        "brand" -> PageType.BRAND
        "account_referral" -> PageType.ACCOUNT_REFERRAL
        "single_review_uuid" -> PageType.SINGLE_REVIEW_UUID
        "account_communication_preferences" -> PageType.ACCOUNT_COMMUNICATION_PREFERENCES
        "brand_category" -> PageType.BRAND_CATEGORY
        "main_mail_in_rebate_page" -> PageType.MAIN_MAIL_IN_REBATE_PAGE
        "dynamic_landing_page" -> PageType.DYNAMIC_LANDING_PAGE
        "shop_by_brand" -> PageType.SHOP_BY_BRAND
        "recently_viewed" -> PageType.RECENTLY_VIEWED
        "main_free_gift_page" -> PageType.MAIN_FREE_GIFT_PAGE
        "department" -> PageType.DEPARTMENT
        "embedded_sweepstakes" -> PageType.EMBEDDED_SWEEPSTAKES
        "all_brands" -> PageType.ALL_BRANDS
        "invitation" -> PageType.INVITATION
        "email_confirm" -> PageType.EMAIL_CONFIRM
        "account_bucks_history" -> PageType.ACCOUNT_BUCKS_HISTORY
        "review_home" -> PageType.REVIEW_HOME
        "review_list" -> PageType.REVIEW_LIST
        "account_interests_and_discoveries" -> PageType.ACCOUNT_INTERESTS_AND_DISCOVERIES
        "checkout_step2" -> PageType.CHECKOUT_STEP2
        "family_category" -> PageType.FAMILY_CATEGORY
        "umbrella_promotion" -> PageType.UMBRELLA_PROMOTION
        "_search" -> PageType.SEARCH
        "review_author_public_page" -> PageType.REVIEW_AUTHOR_PUBLIC_PAGE
        "feedback_without_trailing_slash" -> PageType.FEEDBACK_WITHOUT_TRAILING_SLASH
        "shop_by_category" -> PageType.SHOP_BY_CATEGORY
        "main_coupon_page" -> PageType.MAIN_COUPON_PAGE
        "question_answers_list_uuid" -> PageType.QUESTION_ANSWERS_LIST_UUID
        "sign_in" -> PageType.SIGN_IN
        "info_product_list" -> PageType.INFO_PRODUCT_LIST

        else -> PageType.UNKNOWN
    }
}
