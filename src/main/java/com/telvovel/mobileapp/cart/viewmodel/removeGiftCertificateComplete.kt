/*
 * Calls the supplied completion callback, if any, and otherwise does nothing.
 */
package com.telvovel.mobileapp.cart.viewmodel

internal fun removeGiftCertificateComplete(complete: (() -> Unit)?) {
    complete?.invoke()
}
