/*
 * Closed set of navigation and dialog requests for the order list screen. Two variants carry data,
 * a product Uri or an order id, and the other four are singletons.
 */
package com.telvovel.mobileapp.account.order.history.list.viewmodel

import android.net.Uri

sealed class NavigationAction {
    data class NavigateToProductDetails(val url: Uri) : NavigationAction()
    data class NavigateToOrderDetails(val orderId: String) : NavigationAction()
    object NavigateToHelpCenter : NavigationAction()
    object ShowReplaceSuccessDialog : NavigationAction()
    object ShowReplaceFailureDialog : NavigationAction()
    object ShowDismissFailureDialog : NavigationAction()
}
