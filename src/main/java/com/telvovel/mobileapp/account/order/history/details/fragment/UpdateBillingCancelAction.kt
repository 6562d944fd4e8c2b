/*
 * Adapts a no-argument callback to the view model, calling onUpdateBillingCancelClick on every
 * invocation.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import com.telvovel.mobileapp.account.order.history.details.viewmodel.OrderDetailsViewModel

internal class UpdateBillingCancelAction(
    private val viewModel: OrderDetailsViewModel
) : () -> Unit {

    override fun invoke() = viewModel.onUpdateBillingCancelClick()
}
