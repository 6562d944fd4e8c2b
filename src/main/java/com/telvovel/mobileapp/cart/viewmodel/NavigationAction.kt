/*
 * Closed set of events for dismissing the apply-coupon dialog or showing its error.
 */
package com.telvovel.mobileapp.cart.viewmodel

sealed class NavigationAction {

    object DismissApplyCouponDialog : NavigationAction()

    data class ShowApplyCouponDialogError(val message: String?) : NavigationAction()

}
