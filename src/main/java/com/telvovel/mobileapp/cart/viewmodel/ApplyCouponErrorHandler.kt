/*
 * Handles a failed coupon application. A bad-request error goes to the caller's onError callback,
 * and every other exception is posted to the view model's error LiveData. For any AppException
 * whose error body yields JSON, the exclusions, customer-support and item-coupon messages are
 * copied onto the cart currently held in the view model, and that cart is reported through
 * onComplete with success false.
 */
package com.telvovel.mobileapp.cart.viewmodel

import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.utility.toJsonElement

internal class ApplyCouponErrorHandler(
    private val onError: (exception: Throwable) -> Unit,
    private val viewModel: ShoppingCartViewModelKt,
    private val onComplete: (ShoppingCart, Boolean) -> Unit
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        if (exception is AppException.BadRequest) {
            onError(exception)
        } else {
            viewModel.error.postValue(exception)
        }

        if (exception is AppException) {
            // get JSON error
            val errorResponseJson = exception.errorResponseJson.toJsonElement() ?: return
            val shoppingCart = viewModel._ldCart.value ?: return
            shoppingCart.exclusionsMessage =
                viewModel.shoppingCartJsonMapper.getString(errorResponseJson, "exclusions_message")
            shoppingCart.customerSupportMessage =
                viewModel.shoppingCartJsonMapper.getString(errorResponseJson, "customer_support_message")
            shoppingCart.itemsWithCouponMessage =
                viewModel.shoppingCartJsonMapper.parseItemWithCouponMessage(errorResponseJson)

            onComplete(shoppingCart, false)
        }
    }
}
