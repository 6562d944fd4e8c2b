package com.mellanix.mobile.shared.ui.authorization.login

import android.os.Looper
import android.view.View
import com.app.telvovel.AppTestRunner
import com.app.telvovel.EMAIL
import com.app.telvovel.PASSWORD
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.home
import com.app.telvovel.openSideMenu
import com.app.telvovel.signIn
import com.app.telvovel.type
import com.app.telvovel.waitFor
import com.app.telvovel.word
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** Signing in from Home's side menu through the login dialog and the 2FA dialog, as a user does. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aCustomerSignsInWithTheEmailedCodeAndTheMenuGreetsThem() {
        app.home()
        app.openSideMenu()
        assertTrue(Screen.texts().containsAll(listOf("Sign in", "Create account")))

        app.signIn()

        assertTrue(Screen.texts().containsAll(listOf("Hi, Jane Doe", EMAIL, "My account")))
        assertFalse(Screen.texts().contains("Sign in"))
    }

    @Test
    fun theFormAsksForItsFieldsAndAWrongCodeOrPasswordIsShownOnTheForm() {
        app.home()
        app.openSideMenu()
        Screen.tap("Sign in")
        app.settle()

        // an empty email gets the form's balloon, and nothing is sent
        Screen.tap("Sign in")
        app.settle()
        assertTrue(Screen.texts().contains("Please enter a valid email address"))

        app.type(R.id.email, EMAIL)
        app.type(R.id.password, "wrong")
        Screen.tap("Sign in")
        app.waitFor("Invalid email or password.")

        app.type(R.id.password, PASSWORD)
        Screen.tap("Sign in")
        app.waitFor("Verify")
        app.type(R.id.tfVerificationCode, "000000x")
        Screen.tap("Verify")
        app.waitFor("The verification code is not valid.")
        assertFalse(app.server.store().keys.values.contains("c-jane"))
    }

    @Test
    fun theOpenLoginFormIsShownAgainWhenTheScreenIsMadeAnew() {
        val home = app.home()
        app.openSideMenu()
        Screen.tap("Sign in")
        app.waitFor("Forgot password?")

        // the screen turns with the form open; the form comes back over the new screen
        home.recreate()
        app.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Forgot password?"))
    }

    @Test
    fun theLoginNudgesSignInOpensTheLoginAfterTheScreenIsMadeAnew() {
        val home = app.home()
        // a guest on Home: the nudge comes up after the configured delay
        app.until("the nudge") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Screen.texts().contains(word(R.string.please_sign_in))
        }

        // the screen turns with the nudge open; the sheet is shown again over the new screen
        home.recreate()
        app.settle()
        Screen.tap(Screen.view<View>(R.id.signInButton))

        app.waitFor("Forgot password?")
    }
}
