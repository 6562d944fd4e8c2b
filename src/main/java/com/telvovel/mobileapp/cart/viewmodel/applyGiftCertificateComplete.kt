/*
 * Invokes the optional completion callback, and does nothing when it is null.
 */
package com.telvovel.mobileapp.cart.viewmodel

internal fun applyGiftCertificateComplete(complete: (() -> Unit)?) {
    complete?.invoke()
}
