/*
 * Declares the analytics calls the app makes. Generic events go through logGAEvent (category,
 * action, label) and logFirebaseEvent (an event name plus key/value properties). Separate
 * no-result calls cover the login, two-factor, cart, wishlist and order-replacement steps.
 */
package com.mellanix.mobile.shared.core.repository.analytics

import android.net.Uri
import kotlin.Pair

interface AnalyticsRepository {
    /**
     * The throwable defaults to null, so callers log plain events without passing one.
     */
    fun logGAEvent(category: String, action: String, label: String, throwable: Throwable? = null)

    // firebase
    fun logFirebaseEvent(event: String, vararg scopedPageNameProperty: Pair<String, String?>)

    fun logFoidTransaction(transactionId: String?)

    fun logEmailRegisterSucceeded()
    fun logEmailRegisterFailed(throwable: Throwable?)
    fun logEmailRegisterCanceled()
    fun logEmailLoginSucceeded()
    fun logEmailLoginFailed()
    fun logEmailLoginCanceled()

    fun logPasswordRestoreSucceeded()
    fun logPasswordRestoreStarted()
    fun logLoginCreateAccount()

    fun logCouponsTriggered()
    fun logShippingCalculatorTriggered()
    fun logGiftCertificateTriggered()

    fun logTwoFaShown()
    fun logTwoFaSuccess()
    fun logTwoFaDidNotGetCode()
    fun logTwoFaWrongCode()
    fun logTwoFaRequestSms()
    fun logTwoFaRequestEmail()

    fun logSearchIconTapped()
    fun logProceedToCheckout()
    fun logPayPalCheckout()
    /**
     * The add-to-cart event carries both the product SKU and a URL.
     */
    fun logAddToCart(sku: String, url: String)
    fun logQuantityChanged()
    fun logQuantityTapped()

    fun logRemoveFromWishlist(sku: String)
    fun logRestoreFromWishlist(sku: String)
    fun logFoidSubmitted()
    fun logOrderReplacementReplaceClick(orderNumber: Long)
    fun logOrderReplacementDismissClick(orderNumber: Long)

    /**
     * Takes the opened Uri and a referrer that may be null.
     */
    fun logUrlSource(uri: Uri, referrer: Uri?)
}
