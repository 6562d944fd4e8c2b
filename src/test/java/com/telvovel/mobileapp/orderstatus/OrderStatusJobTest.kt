/*
 * The tests drive the order status screen through a StoreApp created for each test and stopped
 * after it. Each test reaches the screen in one of two ways: from the menu, or by opening
 * OrderStatusActivity directly with OrderStatusActivityArgs. The order number and ZIP are then
 * typed through lookUp or passed in those args. Every check first waits with app.until for a text
 * that appears only once the lookup has answered, and only then asserts on Screen.texts().
 */
package com.telvovel.mobileapp.orderstatus

import android.widget.EditText
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.home
import com.app.telvovel.openFromMenu
import com.app.telvovel.signIn
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivityArgs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** An order is looked up by its number and shipping ZIP on the order status screen. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderStatusJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * Both fields are filled before the button is tapped, so the lookup it starts sees the number
     * and the ZIP together.
     */
    private fun lookUp(number: String, zip: String) {
        Screen.view<EditText>(R.id.textFieldGuestCheckOrderStatusFragmentNumberValue).setText(number)
        Screen.view<EditText>(R.id.textFieldGuestCheckOrderStatusFragmentZipCodeValue).setText(zip)
        Screen.tap(Screen.view(R.id.buttonGuestCheckOrderStatusFragmentCheckStatus))
        app.settle()
    }

    @Test
    fun aGuestLooksAnOrderUpFromTheMenu() {
        app.launch()
        app.openFromMenu("Check order status")

        // store-data.json: guest order 2003, shipped to ZIP 77001, paid by card
        lookUp("2003", "77001")
        // The shipping method text appears only once the order's details have loaded, so the
        // assertions below never run against the empty form.
        app.until("the order details") { Screen.texts().contains("Standard Ground") }

        val shown = Screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Check a different order", "Shipping method", "Payment method")))
        // The card label and the buyer's name must start one text, card first and separated by a
        // line break.
        assertTrue(shown.toString(), shown.any { it.startsWith("Mastercard (…44)\nGuest Buyer") })
        // Catches any field of the order shown as the literal text null.
        assertFalse(shown.toString(), shown.any { it.contains("null") })
    }

    @Test
    fun aWrongZipIsTold() {
        app.launch()
        // Opening the activity with default args skips the menu and leaves the lookup to the form
        // filled by lookUp.
        app.open(OrderStatusActivity::class.java, OrderStatusActivity.newIntent(RuntimeEnvironment.getApplication(), OrderStatusActivityArgs()))
        // The right order number with a wrong ZIP.
        lookUp("2003", "99999")
        app.until("the message") { Screen.texts().contains(app.string(R.string.check_order_status_not_found)) }

        // Checked after the not-found message has shown, so the details had their chance to appear
        // and did not.
        assertFalse(Screen.texts().contains("Standard Ground"))
    }

    @Test
    fun aSignedInCustomerIsNotShownSomeoneElsesOrder() {
        app.home()
        app.signIn()
        // The guest order's number and ZIP come in through the args, so no form is filled; only
        // the signed-in state differs from the first test.
        app.open(OrderStatusActivity::class.java, OrderStatusActivity.newIntent(RuntimeEnvironment.getApplication(), OrderStatusActivityArgs("2003", "77001")))
        app.until("the not-found screen") { Screen.texts().contains(app.string(R.string.check_order_status_not_found)) }

        assertFalse(Screen.texts().contains("Standard Ground"))
    }

    @Test
    fun aCustomersOwnOrderThatNeedsOnlyHerStateIdAsksForTheDocuments() {
        app.home()
        app.signIn()
        // store-data.json: order 2001 is Jane's, shipped to ZIP 60601; the store asks for her state ID only
        app.open(OrderStatusActivity::class.java, OrderStatusActivity.newIntent(RuntimeEnvironment.getApplication(),
            OrderStatusActivityArgs("2001", "60601", listOf("STATE_ID"))))
        app.until("the order details") { Screen.texts().contains("Order information") }

        assertTrue(Screen.texts().toString(), Screen.texts().contains(app.string(R.string.attach_documents)))
    }
}

/**
 * The receiver is not used; the text comes from the Robolectric application, so it matches the
 * string the screen itself shows.
 */
private fun StoreApp.string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
