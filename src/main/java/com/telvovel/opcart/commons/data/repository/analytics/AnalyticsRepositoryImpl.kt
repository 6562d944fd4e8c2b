/*
 * Sends app events to two analytics back ends: Firebase Analytics through logFirebaseEvent, and
 * the Google Analytics Tracker through logGAEvent. Every Google Analytics hit carries two custom
 * dimensions: whether the session is a member or a guest, and a traffic-source string. That source
 * string lives in a companion field, so all instances share it; it is read at construction and
 * replaced by logUrlSource. The purchase path turns an Order into a cart bundle and a list of
 * product bundles, and sends them as one Firebase purchase event.
 */
package com.telvovel.opcart.commons.data.repository.analytics

import android.net.Uri
import android.os.Bundle
import com.mellanix.mobile.shared.core.model.analytics.FirebaseCart
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.toBundle
import com.mellanix.mobile.shared.data.repository.analytics.UtmParameters
import com.mellanix.mobile.shared.data.repository.analytics.toUtmParameters
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.models.checkout.Coupon
import com.telvovel.opcart.commons.legacy.models.checkout.Order
import com.telvovel.opcart.commons.legacy.models.product.Variant
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsRepositoryImpl @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
    internal val firebaseAnalytics: FirebaseAnalytics,
    private val tracker: Tracker,
    private val session: OpSessionDataStore,
) : AnalyticsRepository {

    /**
     * A new exception handler is built on each access; it prints a failure from a launched job, so
     * an error inside logUrlSource does not reach the injected scope's own handling.
     */
    private val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    /**
     * Read from the session at every access, so each hit reflects the login state at send time,
     * not at construction.
     */
    private val authorizationDimension: String
        get() = if (session.session().isCustomerSession) "Member" else "Guest"

    init {
        // Runs before any logging method can be called, so Firebase gets the current shared
        // source, which is the default "(direct) / (none)" until logUrlSource has replaced it.
        firebaseAnalytics.setUserProperty("manual_source", sourceDimension)
        val utmParameters = UtmParameters(sourceDimension)
        logFirebaseEvent(
            "campaign_details",
            "source" to utmParameters.getUtmSourceFromSourceDimension(),
            "medium" to utmParameters.getUtmMediumFromSourceDimension(),
        )
    }

    /**
     * Google analytics and firebase
     */

    override fun logEmailLoginSucceeded() {
        logGAEvent("Login", "Email login", "Successful")
        // Each success is sent to both back ends, while cancel and failure events go only to
        // Google Analytics.
        logFirebaseEvent("login", "method" to "email")
    }

    override fun logEmailLoginCanceled() {
        logGAEvent("Login", "Email login", "Cancelled")
    }

    override fun logEmailLoginFailed() {
        logGAEvent("Login", "Email login", "Failed")
    }

    override fun logLoginCreateAccount() {
        logGAEvent("Registration", "Started", "From login screen")
    }

    override fun logEmailRegisterSucceeded() {
        logGAEvent("Registration", "Completed", "Using email")
        logFirebaseEvent("sign_up", "method" to "email")
    }

    override fun logEmailRegisterCanceled() {
        logGAEvent("Registration", "Cancelled", "Form closed")
    }

    override fun logEmailRegisterFailed(throwable: Throwable) {
        // The error's localized message becomes the event label, and it is empty when the
        // throwable has none.
        logGAEvent("Registration", "Failed", throwable?.localizedMessage.orEmpty())
    }

    override fun logPasswordRestoreStarted() {
        logGAEvent("Login", "Password recovery", "Started")
    }

    override fun logPasswordRestoreSucceeded() {
        logGAEvent("Login", "Password recovery", "Successful")
    }

    override fun logSearchIconTapped() {
        logGAEvent("Search", "Search icon", "tapped")
    }

    override fun logProceedToCheckout() {
        logGAEvent("Cart", "tapped", "Cart checkout")
        // The option is worked out from the session at call time; logPayPalCheckout sends the same
        // event with "Paypal" added.
        logFirebaseEvent("begin_checkout", "checkout_option" to if (session.session().isCustomerSession) "Member" else "Guest")
    }

    override fun logCouponsTriggered() {
        logGAEvent("Cart", "tapped", "Cart coupon")
    }

    override fun logGiftCertificateTriggered() {
        logGAEvent("Cart", "tapped", "Cart coupon")
    }

    override fun logShippingCalculatorTriggered() {
        logGAEvent("Cart", "tapped", "Cart shipping calculator")
    }

    override fun logAddToCart(sku: String, url: String) {
        logFirebaseEvent(
            "add_to_cart",
            "Product" to sku,
            "page_location" to url,
            "Page" to "Shopping Cart",
        )
    }

    override fun logRemoveFromWishlist(sku: String) {
        logFirebaseEvent("remove_from_wishlist", "Product" to sku, "Page" to "Shopping Cart")
    }

    override fun logRestoreFromWishlist(sku: String) {
        logFirebaseEvent("add_to_wishlist", "Product" to sku, "Page" to "Shopping Cart")
    }

    /**
     * The variant id is turned into a string because every Firebase parameter here is sent as a
     * string.
     */
    override fun logRemoveItem(variant: Variant) {
        logFirebaseEvent(
            "remove_from_cart",
            "item_id" to variant.variantId.toString(),
            "item_name" to variant.name,
        )
    }

    override fun logQuantityTapped() {
        logGAEvent("Cart", "tapped", "Item quantity")
    }

    override fun logQuantityChanged() {
        logGAEvent("Cart", "changed", "Item quantity")
    }

    override fun logPayPalCheckout() {
        logGAEvent("Checkout", "tapped", "Paypal")
        logFirebaseEvent("begin_checkout", "checkout_option" to if (session.session().isCustomerSession) "Member Paypal" else "Guest Paypal")
    }

    override fun logOrderReplacementReplaceClick(orderNumber: Long) {
        logFirebaseEvent("order_replacement_approved", "order_number" to orderNumber.toString())
    }

    override fun logOrderReplacementDismissClick(orderNumber: Long) {
        logFirebaseEvent("order_replacement_dismissed", "order_number" to orderNumber.toString())
    }

    override fun logFoidSubmitted() {
        logFirebaseEvent("foid_uploaded")
    }

    override fun logFoidTransaction(transactionId: String) {
        logFirebaseEvent("foid_transaction", "transaction_id" to transactionId)
    }

    override fun logUrlSource(uri: Uri, referral: Uri?) {
        // The parsing and property update run on the injected dispatcher inside the shared scope,
        // so this call returns before sourceDimension changes. A hit sent just afterwards may
        // still carry the old source.
        scope.launch(context = coroutineContext) {
            val utmParameters = uri.toUtmParameters(referral)
            // Writes the companion field, which changes the source dimension on later Google
            // Analytics hits from every instance.
            sourceDimension = utmParameters.sourceDimension
            firebaseAnalytics.setUserProperty("manual_source", sourceDimension)
            // A "campaign" parameter is added only when the URI gives one; otherwise the event has
            // just source and medium.
            if (utmParameters.campaign != null) {
                logFirebaseEvent(
                    "campaign_details",
                    "source" to utmParameters.getUtmSourceFromSourceDimension(),
                    "medium" to utmParameters.getUtmMediumFromSourceDimension(),
                    "campaign" to utmParameters.campaign,
                )
            } else {
                logFirebaseEvent(
                    "campaign_details",
                    "source" to utmParameters.getUtmSourceFromSourceDimension(),
                    "medium" to utmParameters.getUtmMediumFromSourceDimension(),
                )
            }
        }
    }

    /**
     * Each pair becomes a string entry in one new Bundle, in argument order. A null value is
     * stored under its key as a null string. A repeated key keeps the last value given.
     */
    override fun logFirebaseEvent(event: String, vararg list: Pair<String, String?>) {
        firebaseAnalytics.logEvent(
            event,
            Bundle().apply {
                for ((key, value) in list) {
                    putString(key, value)
                }
            },
        )
    }

    /**
     * Google analytics
     */
    override fun logGAEvent(category: String, action: String, label: String, throwable: Throwable?) {
        // Custom dimension 5 gets the Member/Guest value and dimension 27 gets the shared source
        // string. Both are read again for every hit.
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory(category)
                .setLabel(label)
                .setAction(action)
                .setCustomDimension(5, authorizationDimension)
                .setCustomDimension(27, sourceDimension)
                .apply {
                    // An "error" field is added only when a throwable with a non-null localized
                    // message is passed; otherwise the hit has only category, action, label and
                    // the two dimensions.
                    throwable?.localizedMessage?.let {
                        set("error", it)
                    }
                }
                .build(),
        )
    }

    override fun logGACampaignParams(url: String) {
        // The tracker parses the campaign parameters from the URL itself and sends them with a
        // screen-view hit.
        tracker.send(
            HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(url).build(),
        )
    }

    /**
     * Help center analytics
     */
    override fun logHelpCenterSearchInitiated() {
        logFirebaseEvent(
            "hc_search_initiated",
            "item_name" to "customAction",
        )
    }

    override fun logHelpCenterSearchResultSelected(title: String) {
        logFirebaseEvent(
            "hc_search_result_selected",
            "item_name" to title,
        )
    }

    override fun logHelpCenterPopularItemSelected(title: String) {
        logFirebaseEvent(
            "hc_popular_item_selected",
            "item_name" to title,
        )
    }

    override fun logHelpCenterTopicTapped(title: String) {
        logFirebaseEvent(
            "hc_topic_tapped",
            "item_name" to title,
        )
    }

    override fun logHelpCenterSubtopicTapped(title: String) {
        logFirebaseEvent("hc_subtopic_selected", "item_name" to title)
    }

    /**
     * DVOR
     */
    override fun logDvorPurchase(order: Order, coupon: Coupon?) {
        // The coupon code is optional, and a null coupon leaves the cart's coupon null.
        val cart = order.toFireBaseShoppingCart(coupon?.code)
        val products = order.toListOfFirebaseProducts()
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            Bundle().apply {
                // The cart fields go at the top level of the purchase bundle, and the products are
                // nested as a list of bundles under the standard ITEMS key.
                putAll(cart.toBundle())
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ArrayList(products.map { it.toBundle() }))
            },
        )
    }

    private fun Order.toListOfFirebaseProducts(): List<FirebaseProduct> {
        // Each product's index is its zero-based position in the order's items list.
        return items.mapIndexed { index, variant ->
            variant.toFirebaseProduct(index = index)
        }
    }

    /**
     * The SKU fills both id and variant, and categories and brand are always null. A non-null
     * newQuantity replaces the variant's own quantity.
     */
    private fun Variant.toFirebaseProduct(index: Int, newQuantity: Int? = null): FirebaseProduct {
        return FirebaseProduct(
            id = sku,
            name = name,
            variant = sku,
            categories = null,
            brand = null,
            price = price.toFloat(),
            quantity = newQuantity ?: quantity,
            index = index,
        )
    }

    /**
     * A missing tax becomes 0f, but missing shipping and discount stay null, so those cart fields
     * can be absent.
     */
    private fun Order.toFireBaseShoppingCart(coupon: String?): FirebaseCart {
        return FirebaseCart(
            transactionId = seOrderNumber,
            value = summary.getRevenue(),
            tax = summary.salesTax?.value?.toFloat() ?: 0f,
            shipping = summary.shipping?.value?.toFloat(),
            discount = totalDiscount?.value?.toFloat(),
            coupon = coupon,
            paymentType = paymentMethod.value(),
            shippingTier = shippingMethod,
        )
    }

    /**
     * Adds subtotal and shipping, then subtracts coupon and promo credits, with any missing amount
     * counted as 0. abs makes the deductions count the same whether they are stored as positive or
     * negative; for example, subtotal 50, shipping 5, coupon -10 and promo credits 3 give 50 + 5 -
     * 10 - 3 = 42.
     */
    private fun OrderSummary.getRevenue(): Float {
        return (
            (subtotal?.value ?: 0.0) +
                (shipping?.value ?: 0.0) -
                abs(coupon?.value ?: 0.0) -
                abs(promoCredits?.value ?: 0.0)
        )
            .toFloat()
    }

    companion object {
        /**
         * Shared by all instances and kept for the life of the process. It is written from the
         * coroutine in logUrlSource and read on whichever thread logs an event.
         */
        private var sourceDimension = "(direct) / (none)"
    }
}
