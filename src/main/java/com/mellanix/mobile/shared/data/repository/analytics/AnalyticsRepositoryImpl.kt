/*
 * Turns app events such as login, registration, two-factor steps, cart actions and deep-link
 * sources into analytics hits. Some go to a Google Analytics Tracker through logGAEvent, some go
 * to Firebase Analytics through logFirebaseEvent, and several methods send to both. Every GA hit
 * carries two custom dimensions: member or guest, read fresh from the session store, and the
 * traffic source kept in a companion field shared by all instances. logUrlSource updates that
 * source on a coroutine, and each new instance reports whatever source is current, so later
 * instances start from the last value recorded.
 */
package com.mellanix.mobile.shared.data.repository.analytics

import android.net.Uri
import android.os.Bundle

import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_CANCELED
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_COMPLETED
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_EMAIL_LOGIN
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_FAILED
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_FORM_CLOSED
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_PASSWORD_RECOVERY_LOGIN
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_STARTED
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_SUCCESSFUL
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_TAPPED
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.ACTION_USING_EMAIL
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.CATEGORY_LOGIN
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.CATEGORY_REGISTRATION
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.GUEST
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.GUEST_MEMBER_DIMENSION
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.GUEST_PAYPAL
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.MEMBER
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.MEMBER_PAYPAL
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsConst.SESSION_SOURCE_DIMENSION
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Track user activity from inside of the screen (finish of purchase, success login and so on)
 */
class AnalyticsRepositoryImpl(
    private val scope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    internal val firebaseAnalytics: FirebaseAnalytics,
    private val tracker: Tracker,
    private val session: OpSessionDataStore,
    private val configRepository: ConfigRepository
) : AnalyticsRepository {

    companion object {
        /**
         * Shared by every instance in the process, this starts at the no-referrer value, is
         * replaced by logUrlSource, and is read by init and by each GA hit.
         */
        private var sourceDimension = "(direct) / (none)"
    }

    /**
     * Each new instance sets the manual_source user property and logs campaign_details from the
     * current shared source, so the default or an earlier recorded value is reported without
     * waiting for a new link.
     */
    init {
        firebaseAnalytics.setUserProperty("manual_source", sourceDimension)
        UtmParameters(sourceDimension).apply {
            logFirebaseEvent(
                "campaign_details",
                "source" to this.getUtmSourceFromSourceDimension(),
                "medium" to this.getUtmMediumFromSourceDimension()
            )
        }
    }

    /**
     * Computed on each access, so a hit sent after login or logout carries MEMBER or GUEST for the
     * session as it stands at that moment.
     */
    private val authorizationDimension: String
        get() = if (session.session().isCustomerSession) MEMBER else GUEST

    override fun logEmailLoginSucceeded() {
        logGAEvent(CATEGORY_LOGIN, ACTION_EMAIL_LOGIN, ACTION_SUCCESSFUL)
        logFirebaseEvent("login", "method" to "email")
    }

    override fun logEmailLoginCanceled() {
        logGAEvent(CATEGORY_LOGIN, ACTION_EMAIL_LOGIN, ACTION_CANCELED)
    }

    override fun logEmailLoginFailed() {
        logGAEvent(CATEGORY_LOGIN, ACTION_EMAIL_LOGIN, ACTION_FAILED)
    }

    override fun logLoginCreateAccount() {
        logGAEvent(CATEGORY_REGISTRATION, ACTION_STARTED, "From login screen")
    }

    /**
     * The two-factor methods send only Firebase events with no parameters and no GA hit.
     */
    override fun logTwoFaWrongCode() {
        logFirebaseEvent("two_fa_code_submit_wrong_code")
    }

    override fun logTwoFaShown() {
        logFirebaseEvent("two_fa_requirement_shown")
    }

    override fun logTwoFaSuccess() {
        logFirebaseEvent("two_fa_code_submit_success")
    }

    override fun logTwoFaDidNotGetCode() {
        logFirebaseEvent("two_fa_did_not_get_code")
    }

    override fun logTwoFaRequestSms() {
        logFirebaseEvent("two_fa_code_request_sms")
    }

    override fun logTwoFaRequestEmail() {
        logFirebaseEvent("two_fa_code_request_email")
    }

    override fun logEmailRegisterSucceeded() {
        logGAEvent(CATEGORY_REGISTRATION, ACTION_COMPLETED, ACTION_USING_EMAIL)
        logFirebaseEvent("sign_up", "method" to "email")
    }

    override fun logEmailRegisterCanceled() {
        logGAEvent(CATEGORY_REGISTRATION, ACTION_CANCELED, ACTION_FORM_CLOSED)
    }

    override fun logEmailRegisterFailed(throwable: Throwable?) {
        // With no throwable, or no message, the label is an empty string and the hit is still
        // sent.
        logGAEvent(CATEGORY_REGISTRATION, ACTION_FAILED, throwable?.localizedMessage ?: "")
    }

    override fun logPasswordRestoreStarted() {
        logGAEvent(CATEGORY_LOGIN, ACTION_PASSWORD_RECOVERY_LOGIN, ACTION_STARTED)
    }

    override fun logPasswordRestoreSucceeded() {
        logGAEvent(CATEGORY_LOGIN, ACTION_PASSWORD_RECOVERY_LOGIN, ACTION_SUCCESSFUL)
    }

    override fun logSearchIconTapped() {
        logGAEvent("Search", "Search icon", "tapped")
    }

    override fun logProceedToCheckout() {
        logGAEvent("Cart", ACTION_TAPPED, "Cart checkout")
        // The checkout option follows the same member/guest test as authorizationDimension; the
        // PayPal checkout below uses the PayPal variants of that pair.
        logFirebaseEvent("begin_checkout", "checkout_option" to if (session.session().isCustomerSession) MEMBER else GUEST)
    }

    override fun logCouponsTriggered() {
        logGAEvent("Cart", ACTION_TAPPED, "Cart coupon")
    }

    override fun logGiftCertificateTriggered() {
        logGAEvent("Cart", ACTION_TAPPED, "Cart coupon")
    }

    override fun logShippingCalculatorTriggered() {
        logGAEvent("Cart", ACTION_TAPPED, "Cart shipping calculator")
    }

    override fun logAddToCart(sku: String, url: String) {
        // add_to_cart is sent only while GA4 is off in the current config; with GA4 on, this
        // method logs nothing.
        if (!configRepository.config().isGA4Enabled) {
            logFirebaseEvent("add_to_cart", "Product" to sku, "page_location" to url, "Page" to "Shopping Cart")
        }
    }

    override fun logRemoveFromWishlist(sku: String) {
        logFirebaseEvent("remove_from_wishlist", "Product" to sku, "Page" to "Shopping Cart")
    }

    override fun logRestoreFromWishlist(sku: String) {
        logFirebaseEvent("add_to_wishlist", "Product" to sku, "Page" to "Shopping Cart")
    }

    override fun logQuantityTapped() {
        logGAEvent("Cart", ACTION_TAPPED, "Item quantity")
    }

    override fun logQuantityChanged() {
        logGAEvent("Cart", "changed", "Item quantity")
    }

    override fun logPayPalCheckout() {
        logGAEvent("Checkout", ACTION_TAPPED, "Paypal")
        logFirebaseEvent("begin_checkout", "checkout_option" to if (session.session().isCustomerSession) MEMBER_PAYPAL else GUEST_PAYPAL)
    }

    override fun logOrderReplacementReplaceClick(orderNumber: Long) {
        // logFirebaseEvent accepts only string values, so order number 1042 is sent as "1042".
        logFirebaseEvent("order_replacement_approved", "order_number" to orderNumber.toString())
    }

    override fun logOrderReplacementDismissClick(orderNumber: Long) {
        logFirebaseEvent("order_replacement_dismissed", "order_number" to orderNumber.toString())
    }

    override fun logFoidSubmitted() {
        logFirebaseEvent("foid_uploaded")
    }

    override fun logFoidTransaction(transactionId: String?) {
        // A null transaction id is still put into the bundle under transaction_id, with a null
        // value.
        logFirebaseEvent("foid_transaction", "transaction_id" to transactionId)
    }

    override fun logUrlSource(uri: Uri, referrer: Uri?) {
        // This runs on coroutineDispatcher, so the caller returns before the source changes, and
        // GA hits sent before the coroutine runs still carry the previous source.
        scope.launch(coroutineContext) {
            uri.toUtmParameters(referrer).apply {
                // Inside apply, this.sourceDimension is the value parsed from the link and
                // referrer, and it overwrites the companion field that all instances read.
                AnalyticsRepositoryImpl.sourceDimension = this.sourceDimension
                firebaseAnalytics.setUserProperty("manual_source", AnalyticsRepositoryImpl.sourceDimension)
                // The campaign pair is spread in only when the parsed parameters have a campaign,
                // so the event has either two or three parameters.
                logFirebaseEvent(
                    "campaign_details",
                    "source" to this.getUtmSourceFromSourceDimension(),
                    "medium" to this.getUtmMediumFromSourceDimension(),
                    *(campaign?.let { arrayOf("campaign" to it) } ?: emptyArray())
                )
            }
        }
    }

    /**
     * Each pair becomes a string entry in a fresh Bundle; a repeated key keeps its last value, and
     * a null value is stored as null.
     */
    override fun logFirebaseEvent(event: String, vararg list: Pair<String, String?>) {
        firebaseAnalytics.logEvent(event, Bundle().apply {
            list.forEach { putString(it.first, it.second) }
        })
    }

    /**
     * Builds one GA event hit from category, action and label, adds the member/guest value at
     * GUEST_MEMBER_DIMENSION and the shared source at SESSION_SOURCE_DIMENSION, then sends it
     * through the tracker.
     */
    override fun logGAEvent(category: String, action: String, label: String, throwable: Throwable?) {
        tracker.send(HitBuilders.EventBuilder().also { builder ->
            builder.setCategory(category).setLabel(label).setAction(action)
            builder.setCustomDimension(GUEST_MEMBER_DIMENSION, authorizationDimension)
            builder.setCustomDimension(SESSION_SOURCE_DIMENSION, sourceDimension)
            // The error field is set only when a throwable with a non-null localized message is
            // passed; otherwise the hit has no error field.
            throwable?.localizedMessage?.apply {
                builder.set("error", this)
            }
        }.build())
    }

    /**
     * A new context is built on each access, joining the injected dispatcher with an exception
     * handler that prints the stack trace of any failure passed to it.
     */
    private val coroutineContext
        get() = coroutineDispatcher + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
}
