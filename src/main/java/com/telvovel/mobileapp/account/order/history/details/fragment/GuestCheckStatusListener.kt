/*
 * Passes the order number and zip code from GuestCheckOrderStatusDialog straight to the fragment's
 * view model as a check-different-order request, without validating either value.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import com.telvovel.mobileapp.account.order.history.details.dialog.GuestCheckOrderStatusDialog

internal class GuestCheckStatusListener(
    private val detailsFragment: OrderDetailsFragment
) : GuestCheckOrderStatusDialog.Listener {

    override fun onCheckStatusClick(orderNumber: String, zipCode: String) {
        detailsFragment.viewModel.onCheckDifferentOrderClick(orderNumber, zipCode)
    }
}
