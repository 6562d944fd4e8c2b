/*
 * Declares the analytics logging calls. They are plain, non-suspending functions with no return
 * value, covering email sign-up and login outcomes, URL sources, purchases, wishlist and
 * help-center actions, and cart and checkout actions. Generic entry points accept free-form Google
 * Analytics events and Firebase events.
 */
package com.telvovel.opcart.commons.domain.repository.analytics

import android.net.Uri

import com.telvovel.opcart.commons.legacy.models.checkout.Coupon
import com.telvovel.opcart.commons.legacy.models.checkout.Order
import com.telvovel.opcart.commons.legacy.models.product.Variant

import kotlin.Pair

interface AnalyticsRepository {
    fun logEmailRegisterSucceeded()
    /**
     * Only a failed registration carries a Throwable. A failed login takes no arguments.
     */
    fun logEmailRegisterFailed(throwable: Throwable)
    fun logEmailRegisterCanceled()
    fun logEmailLoginSucceeded()
    fun logEmailLoginFailed()
    fun logEmailLoginCanceled()
    /**
     * The referral URI is optional, while the source URI is required.
     */
    fun logUrlSource(uri: Uri, referral: Uri?)
    fun logDvorPurchase(order: Order, coupon: Coupon?)
    fun logFoidTransaction(transactionId: String)
    fun logFoidSubmitted()
    fun logRemoveFromWishlist(sku: String)
    fun logRestoreFromWishlist(sku: String)
    fun logHelpCenterTopicTapped(title: String)
    fun logHelpCenterPopularItemSelected(title: String)
    fun logHelpCenterSearchInitiated()
    fun logOrderReplacementReplaceClick(orderNumber: Long)
    fun logOrderReplacementDismissClick(orderNumber: Long)
    fun logHelpCenterSearchResultSelected(title: String)
    fun logHelpCenterSubtopicTapped(title: String)
    fun logSearchIconTapped()
    fun logQuantityChanged()
    fun logLoginCreateAccount()
    fun logQuantityTapped()
    fun logPasswordRestoreStarted()
    fun logPasswordRestoreSucceeded()
    fun logPayPalCheckout()
    fun logCouponsTriggered()
    fun logGiftCertificateTriggered()
    fun logShippingCalculatorTriggered()
    /**
     * Because throwable defaults to null, callers can log a plain category, action and label event
     * without an error.
     */
    fun logGAEvent(category: String, action: String, label: String, throwable: Throwable? = null)
    fun logRemoveItem(variant: Variant)
    fun logGACampaignParams(url: String)
    /**
     * Each pair is a parameter name and its value. Values may be null, and any number of pairs can
     * be passed, including none.
     */
    fun logFirebaseEvent(event: String, vararg list: Pair<String, String?>)
    fun logAddToCart(sku: String, url: String)
    fun logProceedToCheckout()
}
