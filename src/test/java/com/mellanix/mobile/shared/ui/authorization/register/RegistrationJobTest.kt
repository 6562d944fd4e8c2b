/*
 * Opens the registration dialog from home's side menu. The first test leaves a field empty, then
 * registers a new email and checks the account on the server, the verification mail and the menu.
 * The second test registers an email that is already taken and expects the refusal on screen with
 * no verification mail sent.
 */
package com.mellanix.mobile.shared.ui.authorization.register

import com.app.telvovel.AppTestRunner
import com.app.telvovel.EMAIL
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.home
import com.app.telvovel.openSideMenu
import com.app.telvovel.type
import com.app.telvovel.waitFor
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A new user creates an account from Home's side menu in the registration dialog. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * Shared by both tests: home, then the side menu, then the create account entry.
     */
    private fun openRegistration() {
        app.home()
        app.openSideMenu()
        Screen.tap("Create account")
        app.settle()
    }

    @Test
    fun aNewUserRegistersAndIsSignedIn() {
        openRegistration()
        // an empty field gets the form's balloon and nothing is sent
        Screen.tap("Create account")
        app.settle()
        assertTrue(Screen.texts().contains("Please enter a valid email address"))

        app.type(R.id.email, "new.customer@example.com")
        app.type(R.id.password, "Password123")
        Screen.tap("Create account")
        // The dialog counts as closed once its social sign-in label is gone from the screen.
        app.until("the dialog closed") { !Screen.texts().contains("Continue with Facebook") }

        // The server now has the new customer and has stored a verification mail for the address.
        assertNotNull(app.server.store().customerByEmail("new.customer@example.com"))
        assertNotNull(app.server.store().lastMail("new.customer@example.com", "Verify your email"))
        // the side menu now holds the customer's account
        app.waitFor("new.customer@example.com")
        assertTrue(Screen.texts().contains("My account"))
    }

    @Test
    fun aRegisteredEmailIsRefusedOnScreen() {
        openRegistration()
        app.type(R.id.email, EMAIL)
        app.type(R.id.password, "Password123")
        Screen.tap("Create account")

        app.waitFor("This email is already registered.")
        // A refused registration leaves no verification mail for the existing address.
        assertNull(app.server.store().lastMail(EMAIL, "Verify your email"))
    }
}
