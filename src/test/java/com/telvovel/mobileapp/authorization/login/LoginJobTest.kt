/*
 * Signs a guest shopper in from the checkout. One product goes into the cart from its page, the
 * cart's checkout opens, and checkout.step waits for the guest email step by fragment name.
 * Entering EMAIL brings up the has-account dialog; a wrong password shows an error first, and the
 * right one leads to the Verify dialog, filled with the 2FA code the store issued for c-jane. The
 * test then expects the review step, both dialogs closed, and a store key that maps to c-jane.
 */
package com.telvovel.mobileapp.authorization.login

import android.view.View
import android.widget.EditText
import com.app.telvovel.AppTestRunner
import com.app.telvovel.EMAIL
import com.app.telvovel.PASSWORD
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.addOnProductPage
import com.app.telvovel.checkoutFrom
import com.app.telvovel.step
import com.app.telvovel.type
import com.app.telvovel.viewYourCart
import com.app.telvovel.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The checkout's sign-in: a shopper checking out as a guest gives the email of an account;
 * the app asks for its password and the emailed 2FA code in its own dialogs, then checks out as the
 * customer.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aCustomersEmailAtTheGuestCheckoutSignsHerInWithTheEmailedCode() {
        // a product put in the cart from its page; the cart's Checkout button
        app.addOnProductPage("1002")
        val checkout = app.checkoutFrom(app.viewYourCart())
        val email = checkout.step(app, "GuestEmailCheckoutFragment")
        email.findViewById<EditText>(R.id.tf_email).setText(EMAIL)
        Screen.tap(email.findViewById<View>(R.id.ib_next))

        app.waitFor(checkout.getString(R.string.has_account_title))
        // A wrong password comes first, so the error dialog and its dismissal are covered before
        // the real sign-in.
        app.type(R.id.password, "wrong")
        Screen.tap("Sign in")
        app.waitFor("Invalid email or password.")
        Screen.tap(checkout.getString(R.string.ok))
        app.settle()

        app.type(R.id.password, PASSWORD)
        Screen.tap("Sign in")
        app.waitFor("Verify")
        // The code is read from the store's tfaCodes only after Verify shows; the !! fails the
        // test if none exists for c-jane.
        app.type(R.id.tfVerificationCode, app.server.store().tfaCodes["c-jane"]!!)
        Screen.tap("Verify")

        // signed in, the checkout goes on to the review with Jane's saved address
        checkout.step(app, "ReviewCheckoutFragment")
        // Verify and Forgot password? belong to the two dialogs, so neither text may remain.
        app.until("the dialogs closed") { Screen.texts().none { it == "Verify" || it == "Forgot password?" } }
        // Some key in the store must map to c-jane.
        assertTrue(app.server.store().keys.values.contains("c-jane"))
    }
}
