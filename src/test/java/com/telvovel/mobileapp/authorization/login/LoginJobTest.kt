package com.telvovel.mobileapp.authorization.login

import android.os.Looper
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
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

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
        app.type(R.id.password, "wrong")
        Screen.tap("Sign in")
        app.waitFor("Invalid email or password.")
        Screen.tap(checkout.getString(R.string.ok))
        app.settle()

        app.type(R.id.password, PASSWORD)
        Screen.tap("Sign in")
        app.waitFor("Verify")
        app.type(R.id.tfVerificationCode, app.server.store().tfaCodes["c-jane"]!!)
        Screen.tap("Verify")

        // signed in, the checkout goes on to the review with Jane's saved address
        checkout.step(app, "ReviewCheckoutFragment")
        app.until("the dialogs closed") { Screen.texts().none { it == "Verify" || it == "Forgot password?" } }
        assertTrue(app.server.store().keys.values.contains("c-jane"))
    }

    @Test
    fun theLoginNudgesSignInOpensTheLoginAfterTheScreenIsMadeAnew() {
        // the nudge switched on by a setting stored on the device
        GlobalContext.get().get<PrefsDataStore>().setString("feature_login_nudge_banner", "true")
        app.addOnProductPage("1002")
        val cart = app.viewYourCart()
        // a guest on the cart: the nudge comes up after the configured delay
        app.until("the nudge") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Screen.texts().contains(cart.getString(R.string.please_sign_in))
        }

        // the screen turns with the nudge open; the sheet is shown again over the new screen
        cart.recreate()
        app.settle()
        Screen.tap(Screen.view<View>(R.id.signInButton))

        app.waitFor("Forgot password?")
    }
}
