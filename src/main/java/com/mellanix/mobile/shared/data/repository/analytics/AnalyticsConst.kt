/*
 * Holds the fixed category, action and label strings that AnalyticsRepositoryImpl sends with its
 * hits, plus the member and guest values used for checkout and login state.
 */
package com.mellanix.mobile.shared.data.repository.analytics

object AnalyticsConst {
    const val CATEGORY_LOGIN = "Login"
    const val CATEGORY_REGISTRATION = "Registration"

    const val ACTION_COMPLETED = "Completed"
    const val ACTION_CANCELED = "Cancelled"
    const val ACTION_FAILED = "Failed"
    const val ACTION_USING_EMAIL = "Using email"
    const val ACTION_EMAIL_LOGIN = "Email login"
    const val ACTION_FACEBOOK_LOGIN = "Facebook login"
    const val ACTION_PASSWORD_RECOVERY_LOGIN = "Password recovery"
    const val ACTION_FORM_CLOSED = "Form closed"
    const val ACTION_STARTED = "Started"
    const val ACTION_SUCCESSFUL = "Successful"
    const val ACTION_TAPPED = "tapped"

    const val GUEST = "Guest"
    const val MEMBER = "Member"

    const val GUEST_PAYPAL = "Guest Paypal"
    const val MEMBER_PAYPAL = "Member Paypal"

    /**
     * These are custom dimension indexes passed to setCustomDimension: 27 carries the traffic
     * source string and 5 the member or guest value.
     */
    const val SESSION_SOURCE_DIMENSION = 27
    const val GUEST_MEMBER_DIMENSION = 5
}
