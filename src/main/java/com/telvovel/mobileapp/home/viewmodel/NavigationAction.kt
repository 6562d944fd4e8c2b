/*
 * Closed set of home navigation events: two fixed targets and one carrying a customer id.
 */
package com.telvovel.mobileapp.home.viewmodel

sealed class NavigationAction {
    object NavigateToWishlist : NavigationAction()
    object NavigateToCommunicationPreferencesSuccessValidation : NavigationAction()
    data class ShowLoginDialogAndMoveCartToWishlist(val customerId: String) : NavigationAction()
}
