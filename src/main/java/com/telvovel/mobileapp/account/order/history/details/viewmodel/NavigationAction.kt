/*
 * Lists, as a sealed hierarchy, each dialog or navigation a view model can request; actions
 * without data are singleton objects, while error actions carry their exception.
 */
package com.telvovel.mobileapp.account.order.history.details.viewmodel

import android.net.Uri

/**
 * Being sealed, a when over these subtypes can be exhaustive without an else branch.
 */
sealed class NavigationAction {
    object ShowRepairCanceledDialog : NavigationAction()
    object ShowRepairCompletedDialog : NavigationAction()
    object ShowReplaceSuccessDialog : NavigationAction()
    data class ShowCheckStatusError(val exception: Exception) : NavigationAction()
    object ShowDismissFailureDialog : NavigationAction()
    data class ShowRepairFailureDialog(val exception: Exception) : NavigationAction()
    object ShowReplaceFailureDialog : NavigationAction()
    object ShowUpdateBillingHintDialog : NavigationAction()

    /**
     * Carries the product's Uri to open.
     */
    data class NavigateToProductDetails(val url: Uri) : NavigationAction()
}
