/*
 * Acts on a cart-retrieval status for a cart code. On success it merges into a non-empty current
 * cart, or replaces a missing or empty one, and reloads before completing. An expired shared cart
 * posts an error and never completes, and any other status just completes.
 */
package com.telvovel.mobileapp.cart.viewmodel

internal fun handleRetrieveCartStatus(
    viewModel: ShoppingCartViewModelKt,
    status: String,
    code: String,
    complete: () -> Unit
) {
    if (status == "success") {
        val cart = viewModel.cart
        if (cart != null && !cart.isEmpty()) {
            val mergeRunnable = viewModel.applicationSession.cartMergeListener

            // With no merge listener set, neither the reload nor complete runs.
            mergeRunnable?.invoke(code, false) {

                viewModel.reloadCart()

                complete()
            }

        } else {
            viewModel.applicationSession.replaceCart(code) {

                viewModel.reloadCart()

                complete()
            }
        }

    } else if (status == "expired_share_cart") {

        viewModel.error.postValue(IllegalStateException("Expired cart code"))

    } else {
        complete()
    }
}
