/*
 * Calls complete if it is non-null, and otherwise returns without doing anything.
 */
package com.telvovel.mobileapp.cart.viewmodel

internal fun setPaymentMethodPayPalComplete(complete: (() -> Unit)?) {
    complete?.invoke()
}
