/*
 * Holds the string names of standard app events for Firebase Analytics. They cover purchases, the
 * home screen, wishlist removal, promotions, FOID uploads and transactions, order replacements,
 * and the two-factor code flow.
 */
package com.mellanix.mobile.shared.data.repository.analytics

object FirebaseAnalyticsEvent {
    const val ITEM_PURCHASED = "item_purchased"
    const val HOME_SCREEN = "home_screen"
    /**
     * Same string as FirebaseAnalyticsCustomParam.REMOVE_FROM_WISHLIST.
     */
    const val REMOVE_FROM_WISHLIST = "remove_from_wishlist"
    const val PROMO_CLICK = "promo_click"
    const val PROMO_VIEW = "promo_view"
    const val FOID_UPLOADED = "foid_uploaded"
    const val FOID_TRANSACTION = "foid_transaction"

    const val ORDER_REPLACEMENT_DISMISSED = "order_replacement_dismissed"
    const val ORDER_REPLACEMENT_APPROVED = "order_replacement_approved"

    /**
     * The two-factor events share the "two_fa_" prefix, while the matching custom parameter value
     * is "MFA".
     */
    const val TWO_FA_REQUIREMENT_SHOWN = "two_fa_requirement_shown"
    const val TWO_FA_CODE_REQUEST_SMS_EVENT = "two_fa_code_request_sms"
    const val TWO_FA_CODE_REQUEST_EMAIL_EVENT = "two_fa_code_request_email"
    const val TWO_FA_DID_NOT_GET_CODE_EVENT = "two_fa_did_not_get_code"
    const val TWO_FA_CODE_SUBMIT_SUCCESS = "two_fa_code_submit_success"
    const val TWO_FA_CODE_SUBMIT_WRONG_CODE = "two_fa_code_submit_wrong_code"
}
