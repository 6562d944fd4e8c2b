package com.telvovel.mobileapp.cart

import com.app.telvovel.AppTestRunner
import com.app.telvovel.StoreApp
import androidx.lifecycle.ViewModelProvider
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.cart.viewmodel.NavigationAction
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.cart.CartListType
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.product.Variant
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 13: the cart screen (ShoppingCartActivityKt and its view model) against the store stand-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartJobTest {
    private lateinit var app: StoreApp
    private lateinit var cart: ShoppingCartViewModelKt

    @Before
    fun openCartWithOneItem() {
        app = StoreApp()
        val activity = app.create(ShoppingCartActivityKt::class.java)
        cart = ViewModelProvider(activity, activity.factory)[ShoppingCartViewModelKt::class.java]
        cart.cartAdd(Variant().apply { sku = "CV-C1025" })
        app.until("the item in the cart") { cart.cart?.items?.size == 1 }
    }

    @After
    fun stop() = app.stop()

    private fun total(type: String) = cart.cart!!.summary.items.first { it.type == type }.value

    @Test
    fun changingTheQuantityRecomputesTheTotals() {
        // store-data.json: CV-C1025 costs 79.99; ground shipping is free over 49, no address so no tax
        assertEquals(79.99, total("grandtotal"), 0.001)

        cart.updateQuantity(cart.cart!!.items[0].hash, "2", 1) {}
        app.until("quantity 2") { cart.cart?.items?.get(0)?.quantity == 2 }

        assertEquals(159.98, total("subtotal"), 0.001)
        assertEquals(159.98, total("grandtotal"), 0.001)
    }

    @Test
    fun aBadCouponIsRefusedWithTheServerMessage() {
        val actions = mutableListOf<NavigationAction>()
        cart.navigationActions.observeForever { event -> event.contentIfNotHandled?.let(actions::add) }

        cart.onApplyCouponClick("NOPE")
        app.until("the coupon error") { actions.isNotEmpty() }

        assertEquals(NavigationAction.ShowApplyCouponDialogError("The coupon code is not valid."), actions[0])
        assertNull(cart.cart!!.appliedCoupon)
        assertEquals(79.99, total("grandtotal"), 0.001)
    }

    @Test
    fun aGoodCouponIsAppliedAndTakenOffTheTotal() {
        cart.onApplyCouponClick("TAKE5")
        app.until("the coupon on the cart") { cart.cart?.appliedCoupon != null }

        assertEquals(74.99, total("grandtotal"), 0.001)
    }

    @Test
    fun itemsMoveBetweenTheListsAndTheEstimateAndGiftCertificateChangeTheTotal() {
        val hash = cart.cart!!.items[0].hash
        cart.move(hash, CartListType.Cart, CartListType.Removed)
        app.until("the item removed") { cart.cart?.items?.isEmpty() == true }
        cart.move(hash, CartListType.Removed, CartListType.Cart)
        app.until("the item restored") { cart.cart?.items?.size == 1 }

        cart.move(hash, CartListType.Cart, CartListType.Saved4Later)
        app.until("the item saved for later") {
            cart.cart?.items?.isEmpty() == true && (cart.savedForLater.value as? Resource.Success)?.value?.size == 1
        }
        cart.sflAddToCart(hash)
        app.until("the item back in the cart") { cart.cart?.items?.size == 1 }

        // a Chicago ZIP: Illinois tax 6.25 % of 79.99, ground shipping free over 49
        cart.calculateShipping(Country(223, "United States", "US"), "60601").observeForever {}
        app.until("the estimate") { cart.cart!!.summary.items.any { it.type == "tax" } }
        assertEquals(5.00, total("tax"), 0.001)
        assertEquals(84.99, total("grandtotal"), 0.001)

        // GC-1000-2000 holds 25.00
        cart.applyGiftCertificate(GiftCertificate("GC-1000-2000", null))
        app.until("the gift certificate") { cart.cart?.appliedGiftCertificates?.isNotEmpty() == true }
        assertEquals(59.99, total("grandtotal"), 0.001)
    }
}
