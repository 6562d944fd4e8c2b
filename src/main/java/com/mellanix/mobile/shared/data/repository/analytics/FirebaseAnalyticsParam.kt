/*
 * Holds the text constants for analytics parameter names, user property names and action values.
 * Several values appear under more than one name, such as "checked" and "N/A".
 * FirebaseAnalyticsRepository spells out the same strings as literals, so a value changed here
 * must also be changed there, or the events will no longer match.
 */
package com.mellanix.mobile.shared.data.repository.analytics

object FirebaseAnalyticsParam {
    /**
     * These values go under "action_type" in search and faceted-filter events. "used > 100" and
     * "used <= 100" are the two action values paired with the manual price filter.
     */
    const val USED = "used"
    const val USED_MORE_100 = "used > 100"
    const val USED_LESS_100 = "used <= 100"
    const val USED_FOOTER = "used-footer"
    const val USED_KEYWORD = "used - keyword"
    const val RATINGS = "Ratings"
    const val CHECKED = "checked"
    /**
     * The value is the plain key "type"; the extra space before the equals sign has no effect.
     */
    const val TYPE  = "type"
    const val OPTIONS_UNCHECKED_ALL = "Options Uncheck All"
    const val RAP_PAGE_IMPRESSION = "RAP page impression"
    const val SOURCE = "source"
    /**
     * These are the Q&A action values sent under the product_review_qa event.
     */
    const val QA_ANSWER_SUBMISSION_SUCCESS = "Q&A - Answer Submission - Success"
    const val QA_ANSWER_SUBMISSION_FAILURE = "Q&A - Answer Submission - Failure"
    const val QA_QUESTION_SUBMISSION_SUCCESS = "Q&A - Question Submission - Success"
    const val QA_QUESTION_SUBMISSION_FAILURE = "Q&A - Question Submission - Failure"
    const val QA_ENGAGEMENT_NOT_HELPFUL = "Q&A - Engagement - Not Helpful"
    const val QA_ENGAGEMENT_HELPFUL = "Q&A - Engagement - Helpful"
    /**
     * These are the review action values sent under the product_review event; unlike the Q&A
     * values, they carry no prefix.
     */
    const val REVIEW_SUBMISSION_SUCCESS = "Submission - Success"
    const val REVIEW_SUBMISSION_FAILURE = "Submission - Failure"
    const val REVIEW_ENGAGEMENT_HELPFUL = "Engagement - Helpful"
    const val REVIEW_ENGAGEMENT_NOT_HELPFUL = "Engagement - Not Helpful"
    const val REVIEW_ENGAGEMENT_REPORT_ABUSE = "Engagement - Report Abuse"
    const val BRAND_CATEGORY_PRODUCTS = "Brand Category Products"
    const val CATEGORY_PRODUCTS = "Category Products"
    const val DEPARTMENT_PRODUCTS = "Department Products"
    const val PRODUCT_YOU_MIGHT_LIKE = "Products you might like"
    const val PRODUCTS_YOU_VIEWED = "Products you've viewed"
    /**
     * These are user property names set at start-up. device_type takes one of the two values that
     * follow, chosen by whether the device is a phone.
     */
    const val DEVICE_TYPE = "device_type"
    const val DEVICE_TYPE_TABLET_KEY = "tablet"
    const val DEVICE_TYPE_PHONE_KEY = "phone"
    const val APP_VERSION = "app_version"
    const val FIREBASE_ANALYTICS_TYPE_KEY = "FIREBASE_ANALYTICS_TYPE_KEY"
    const val CLIENT_ID = "client_id"
    const val CUSTOMER_UUID = "mellanix_id"
    const val IS_UMBRELLA = "is_umbrella"
    /**
     * On and Off pair up as the two states of a communication preference toggle.
     */
    const val COMMUNICATION_PREFERENCE_ON = "On"
    const val COMMUNICATION_PREFERENCE_OFF = "Off"
    const val MOBILE_PUSH_NOTIFICATION_ON = "Mobile Push Notifications - On"
    const val MOBILE_PUSH_NOTIFICATION_OFF = "Mobile Push Notifications - Off"
    const val PAGE_LOCATION = "page_location"
    const val PROMO_VIEWED = "promo_viewed"
    /**
     * This has the same text as FIREBASE_N_A_KEY below.
     */
    const val NOT_EXIST_YET = "N/A"
    const val CHECKOUT_OPTION = "checkout_option"
    const val ORDER_NUMBER = "order_number"
    const val ITEM_SKU = "item_sku"
    const val BIOMETRIC = "biometric"
    const val EMAIL = "email"
    const val FIREBASE_N_A_KEY = "N/A"
    /**
     * This name is used both as a user property and as an event name for the traffic source.
     */
    const val MANUAL_SOURCE = "manual_source"
    const val CHECKBOX_IN_CATEGORIES = "Checkbox in Categories"
    const val FILTER = "Filter"
    const val PAGE = "Page"
    const val PRODUCT = "Product"
    const val CATEGORY_FEATURED = "Category Featured"
    const val INFO_PAGE_PRODUCTS = "Info Page products"
    const val BRANDS_PRODUCTS = "Brand Products"
    const val CHECKBOX_IN_BRANDS = "Checkbox in Brands"
    const val CHECKBOX_IN_DEALS = "Checkbox in Deals"
    const val DEALS_PRODUCTS = "Deals Products"
    /**
     * These are the 2FA action values. The repository logs them under the MFA event, except the
     * sign-up-complete value, which goes under new_account_created.
     */
    const val TWO_FA_REQUIREMENT_SHOWN = "2FA - Requirement Shown"
    const val TYPE_2FA_REQUIREMENT_SHOWN_2FA_MODE_SET_ALWAYS_ON = "2FA - Requirement Shown - 2FA mode set to always on"
    const val TYPE_2FA_REQUIREMENT_SHOWN_2FA_MODE_SET_AUTO = "2FA - Requirement Shown - 2FA mode set to auto"
    const val TYPE_2FA_VERIFICATION_SUBMIT_SUCCESS = "2FA - Verification Submit - Success"
    const val TYPE_2FA_VERIFICATION_SUBMIT_FAILED = "2FA - Verification Submit - Failed, Incorrect Code"
    const val TYPE_2FA_CODE_REQUEST_EMAIL = "2FA - Code Request - Email"
    const val TYPE_2FA_CODE_REQUEST_SMS = "2FA - Code Request - SMS"
    const val TYPE_2FA_CONTINUE_AS_GUEST = "2FA - Continue as Guest"
    const val TYPE_2FA_DID_NOT_GET_CODE = "2FA - Did not get code"
    const val TYPE_2FA_ACCOUNT_LOCKED_PASSWORD_RESET_REQ = "2FA - Account Locked - Password Reset Request"
    const val TYPE_2FA_ACCOUNT_EXPOSED_PASSWORD_CHANGE_REQ = "2FA - Account Exposed - Password Change Request"
    const val TYPE_2FA_SIGN_UP_COMPLETE_EMAIL = "2FA - Sign Up Complete | email"

    /**
     * These are the coupon action values; the failure case is spelled "Invalid", not "Failed".
     */
    const val APPLY_COUPON_SUCCESS = "Apply Coupon - Success"
    const val APPLY_COUPON_FAILED = "Apply Coupon - Invalid"

    /**
     * These are the faceted filter actions and filter types. Open and close share the filter type
     * "Filter", and check or uncheck follows the checkbox state.
     */
    const val OPEN = "open"
    const val CLOSE = "close"
    const val PRICE_MANUAL = "Price - Manual"
    const val PRICE_RESET = "Price Reset"
    const val RATING_RESET = "Rating Reset"
    const val FILTER_RESET = "Filter Reset"
    const val FILTER_CHECK = "check"
    const val FILTER_UNCHECK = "uncheck"

    const val CHECKBOX_IN_OPTION = "Checkbox in Options"
    const val CHECKBOX_IS_MADE_IN_USA = "Checkbox is Made in USA"

    const val BUY_DIRECT_CLICK = "Buy Direct click"
    /**
     * This has the same text as CHECKED.
     */
    const val FILTER_CHECKED = "checked"
    const val RESULTS = "results"
    /**
     * These are the action values of the search_use event for results screens.
     */
    const val RESULTS_MISSPELLED = "resultsMisspelled"
    const val FACEBOOK = "facebook"
    const val ITAR = "ITAR"
    const val PDATA = "pdata"
    const val PROMO_PRODUCTS = "Promo Products"

    /**
     * These filter types are sent with action "checked" when a whole group is cleared.
     */
    const val BRANDS_UNCHECK_ALL = "Brands Uncheck All"
    const val DEALS_UNCHECKED_ALL = "Deals Uncheck All"
    const val CATEGORIES_UNCHECKED_ALL = "Categories Uncheck All"

    const val BRAND = "Brand"
    const val SEARCH_SUBMIT = "Search - Submit"
    const val SEARCH = "Search"
    const val SEARCH_SCOPE = "search_scope"
    const val PRODUCT_PAGE_SIMILAR_PRODUCTS = "Product Page Similar products"
    /**
     * This is the search_type sent with the "used" action.
     */
    const val SUGGESTION_DROPDOWN_OPEN = "Suggestion - Dropdown - Open"

    /**
     * These are the contact_form action values; the caller's contact type or topic travels
     * alongside them.
     */
    const val CONTACT_FORM_OPEN = "Contact Form Open"
    const val CONTACT_FORM_TOPIC_SELECTION = "Contact Form - Topic Selection"
    const val CONTACT_FORM_EMAIL_SUBMITTED = "Contact Form - Email Submitted"

    const val MEDIUM = "medium"


}
