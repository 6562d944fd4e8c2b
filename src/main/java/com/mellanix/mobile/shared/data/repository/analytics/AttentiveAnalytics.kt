/*
 * Sends add-to-cart, product-view and purchase events to the Attentive event tracker, and
 * identifies the user to it again each time the session's customer value changes. The init block
 * registers a permanent observer on the customer. Each emission clears the singleton tracker's
 * config and initializes it with a new identity. The logging methods convert Firebase product
 * models into Attentive items and record the event. Every step is wrapped so that exceptions are
 * printed instead of thrown.
 */
package com.mellanix.mobile.shared.data.repository.analytics

import android.content.Context
import com.attentive.androidsdk.AttentiveConfig
import com.attentive.androidsdk.AttentiveEventTracker
import com.attentive.androidsdk.UserIdentifiers
import com.attentive.androidsdk.events.AddToCartEvent
import com.attentive.androidsdk.events.Cart
import com.attentive.androidsdk.events.Event
import com.attentive.androidsdk.events.Item
import com.attentive.androidsdk.events.Order
import com.attentive.androidsdk.events.Price
import com.attentive.androidsdk.events.ProductViewEvent
import com.attentive.androidsdk.events.PurchaseEvent
import com.mellanix.mobile.shared.core.model.analytics.FirebaseCart
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.session.ApplicationSession
import java.math.BigDecimal
import java.util.Currency

class AttentiveAnalytics(context: Context, applicationSession: ApplicationSession?) {

    init {
        // When applicationSession is null, no observer is registered, so this class never
        // initializes the tracker. Events are still recorded through recordEvent, and any failure
        // there is only printed.
        applicationSession?.customer?.observeForever {
            // The client user id falls back in order: customer uuid, then guest session key, then
            // "-1". For example, a null customer with no session is identified as "-1".
            val email = it?.uuid
                ?: applicationSession.session()?.guestSessionKey
                ?: "-1"
            val mode = AttentiveConfig.Mode.PRODUCTION
            runWithoutErrors {
                val eventTracker = AttentiveEventTracker.getInstance()
                // The config is cleared first so that initialize can run again with the new
                // identity on every customer change.
                eventTracker.clearConfig()
                val attentiveConfig = AttentiveConfig(ATTENTIVE_DOMAIN, mode, context)
                attentiveConfig.identify(
                    UserIdentifiers.Builder()
                        .withClientUserId(email)
                        .build()
                )
                AttentiveEventTracker.getInstance().initialize(attentiveConfig)
            }
        }
    }

    // Resets the tracker's private config via reflection so it can be initialized again
    private fun AttentiveEventTracker.clearConfig() {
        runWithoutErrors {
            val f = AttentiveEventTracker::class.java.getDeclaredField("config")
            f.isAccessible = true
            f[this] = null
        }
    }

    fun logAddedToCart(products: List<FirebaseProduct>) {
        runWithoutErrors {
            val items = products.toAttentiveItems()
            val event = AddToCartEvent.Builder(items).build()
            recordEvent(event)
        }
    }

    fun logViewProduct(product: FirebaseProduct) {
        runWithoutErrors {
            val items = listOf(product).toAttentiveItems()
            val event = ProductViewEvent.Builder(items).build()
            recordEvent(event)
        }
    }

    fun logViewProducts(products: List<FirebaseProduct>) {
        runWithoutErrors {
            val items = products.toAttentiveItems()
            val event = ProductViewEvent.Builder(items).build()
            recordEvent(event)
        }
    }

    fun logPurchase(cart: FirebaseCart, products: List<FirebaseProduct>) {
        runWithoutErrors {
            // The order carries only the cart's transaction id. No totals are passed here.
            val order = Order.Builder(cart.transactionId).build()

            val coupons = cart.coupon
            // Only the coupon is copied into the Attentive cart.
            val attentiveCart = Cart.Builder().cartCoupon(coupons).build()

            val items = products.toAttentiveItems()
            val event = PurchaseEvent.Builder(items, order).cart(attentiveCart).build()
            recordEvent(event)
        }
    }

    private fun List<FirebaseProduct>.toAttentiveItems(): List<Item> {
        val items = map { product ->
            val price = Price.Builder(product.price?.let { BigDecimal(it.toString()) }, Currency.getInstance(product.currency)).build()
            // A missing id or variant becomes "-1", and a missing quantity becomes 0.
            Item.Builder(product.id ?: "-1", product.variant ?: "-1", price)
                .name(product.name)
                .quantity(product.quantity ?: 0)
                .build()
        }
        return items
    }

    /**
     * Only Exception is caught, so an Error still propagates to the caller.
     */
    private fun runWithoutErrors(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This has its own try block, so a tracker failure is printed here even when the caller is not
     * wrapped.
     */
    private fun recordEvent(event: Event) {
        try {
            AttentiveEventTracker.getInstance().recordEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val ATTENTIVE_DOMAIN = "YOUR_ATTENTIVE_DOMAIN"
    }
}
