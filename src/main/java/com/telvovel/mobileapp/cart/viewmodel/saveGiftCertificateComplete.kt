/*
 * Returns the callback's Unit result, or null when no callback is given.
 */
package com.telvovel.mobileapp.cart.viewmodel

internal fun saveGiftCertificateComplete(complete: (() -> Unit)?) = complete?.invoke()
