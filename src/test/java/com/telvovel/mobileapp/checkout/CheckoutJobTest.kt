package com.telvovel.mobileapp.checkout

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import com.telvovel.mobileapp.checkout.view.ItarCertificationView
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField
import com.telvovel.mobileapp.internal.view.form.text.TextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** Job 14: checkout (CheckoutActivity, its steps and CheckoutViewModel) against the store stand-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** As the shipping-method dialog does when a method is picked, then the place-order button. */
    private fun CheckoutActivity.shipWithAndPlaceOrder(method: String) {
        val review = step(app, "ReviewCheckoutFragment")
        app.until("the shipping methods") { checkoutViewModel.hasShippingMethods() && checkoutViewModel.payment != null }
        checkoutViewModel.setShippingMethod(checkoutViewModel.shoppingCart.shippingMethods.first { it.name == method })
        app.until("the shipping method") { checkoutViewModel.shippingMethod?.name == method }
        review.findViewById<View>(R.id.pb_place_order).performClick()
    }

    @Test
    fun aCustomerPlacesAnOrderThatShowsInHerOrders() {
        val checkout = app.checkoutAsJane("CV-C1025")

        checkout.shipWithAndPlaceOrder("Second Day Air")

        val confirmation = checkout.step(app, "CheckoutConfirmationFragment")
        val order = app.server.store().orders.last()
        assertEquals(JANE, J.str(order, "email"))
        assertEquals("Second Day Air", J.str(order, "shipping_method"))
        // 79.99 + 14.99 shipping + 6.25 % Illinois tax on 79.99 (saved preferred address, Chicago)
        assertEquals(99.98, J.num(order, "total"), 0.001)
        assertTrue(confirmation.findViewById<TextView>(R.id.tv_order_id).text.contains(J.str(order, "se_order_number")!!))
    }

    @Test
    fun aGuestsEmailIsTrimmedAndTheShippingAddressStepFollows() {
        app.add(app.cart(), "CV-C1025")
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()

        val email = checkout.step(app, "GuestEmailCheckoutFragment")
        email.findViewById<EmailTextField>(R.id.tf_email).setText("pat.guest@example.com ")
        email.findViewById<View>(R.id.ib_next).performClick()

        checkout.step(app, "GuestShippingCheckoutFragment")
        assertEquals("pat.guest@example.com", checkout.checkoutViewModel.email)
    }

    @Test
    fun exportControlledItemsAreCertifiedByNameOnTheOrder() {
        val checkout = app.checkoutAsJane("NL-TS35")
        val review = checkout.step(app, "ReviewCheckoutFragment")
        val certification = review.findViewById<ItarCertificationView>(R.id.itarCertificationViewReviewCheckout)
        app.until("the certification form") { certification.isVisible }

        certification.findViewById<TextField>(R.id.textFieldItarCertificationViewName).setText("Jane Doe")
        certification.findViewById<View>(R.id.buttonItarCertificationViewCertify).performClick()
        checkout.shipWithAndPlaceOrder("Standard Ground")

        checkout.step(app, "CheckoutConfirmationFragment")
        assertEquals("Jane Doe", J.str(app.server.store().orders.last(), "itar_certification_name"))
    }
}
