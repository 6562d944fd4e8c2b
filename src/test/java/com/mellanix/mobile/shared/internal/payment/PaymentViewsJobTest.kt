/*
 * Tests PayPal payment started from the cart's PayPal button, with the app running against the
 * store server that StoreApp starts. Each test registers a browser on the package manager,
 * launches the app, adds a product, opens the cart and taps the button. It then checks what
 * PayPal's screen sends to the browser, and what it does when the buyer returns without approving.
 */
package com.mellanix.mobile.shared.internal.payment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.addOnProductPage
import com.app.telvovel.tapOn
import com.app.telvovel.viewYourCart
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Payment methods through the Braintree SDK against the store's gateway stand-in (the card
 * is paid in CheckoutJobTest); here PayPal, from the cart's PayPal button.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentViewsJobTest {
    /**
     * Each test gets a new app and server, because JUnit builds a new instance of the class for
     * each test method.
     */
    private val app = StoreApp()

    /**
     * Closes the current screen, stops Koin and shuts the server down after each test.
     */
    @After
    fun stop() = app.stop()

    /** The cart's PayPal button, on a device with a browser where PayPal's approval page opens; returns PayPal's screen. */
    private fun openPayPal(): android.app.Activity {
        // A browser activity entry, so that a view intent for a web address resolves as it would
        // on a device with a browser installed.
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.browser"
                name = "org.example.browser.Browser"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
            }
        }
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://")), browser)
        app.launch()
        app.addOnProductPage("1002")
        val cart = app.viewYourCart()

        // The PayPal button sits inside the cart's top checkout view, so it is looked up there and
        // scrolled into view before the tap.
        app.tapOn(cart.findViewById<android.view.View>(R.id.topCheckoutButtonView).findViewById(R.id.iv_paypal))
        // follow opens the last activity the app started from its own package; the !! fails the
        // test if there was none.
        return app.follow()!!
    }

    @Test
    fun payPalOpensItsScreenAndSendsTheBuyerToApproveThePayment() {
        val payPal = openPayPal()
        val application = RuntimeEnvironment.getApplication()

        assertEquals(PayPalActivity::class.java, payPal.javaClass)
        assertTrue(Screen.isOnScreen(payPal.window.decorView))
        // peek leaves the intent queued, so the wait does not consume the browser intent that the
        // next line reads.
        app.until("the approval page") { shadowOf(application).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val approval = shadowOf(application).nextStartedActivity.data!!
        assertEquals("/braintree/paypal/checkoutnow", approval.path)
        // The approval address carries a token beginning with "EC-".
        assertTrue(approval.getQueryParameter("token")!!.startsWith("EC-"))
    }

    @Test
    fun comingBackFromPayPalsPageWithoutApprovingClosesItsScreen() {
        val payPal = openPayPal()
        val application = RuntimeEnvironment.getApplication()
        app.until("the approval page") { shadowOf(application).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }

        // the buyer leaves for the browser and comes back to the app without approving
        app.leaveAndReturn()

        // Fails if PayPal's screen has not finished itself within the 30 seconds that until
        // allows.
        app.until("PayPal's screen to close") { payPal.isFinishing }
    }
}
