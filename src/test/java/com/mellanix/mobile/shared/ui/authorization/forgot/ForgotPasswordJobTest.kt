/*
 * The first test asks for a password reset from the login dialog and reads the reset token from
 * the last mail the server stored. It opens the reset link through DeepLinkSplashScreenActivity,
 * saves a new password, checks it on the server's customer record and signs in with it. The second
 * test covers mismatched passwords and a token the server no longer holds. openLink and resetLink
 * are the shared helpers.
 */
package com.mellanix.mobile.shared.ui.authorization.forgot

import android.content.Intent
import android.net.Uri
import com.app.telvovel.AppTestRunner
import com.app.telvovel.EMAIL
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.home
import com.app.telvovel.openSideMenu
import com.app.telvovel.signIn
import com.app.telvovel.type
import com.app.telvovel.waitFor
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.telvovel.mobileapp.splash.activity.DeepLinkSplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A customer asks for a reset from the login dialog and sets a new password through the mailed link. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForgotPasswordJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** Opens [link] as Android hands a tapped link to the app, and follows the app to the screen it opens. */
    private fun openLink(link: String): HomeActivity {
        app.open(DeepLinkSplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        var reached: android.app.Activity? = null
        // The loop follows the app until any activity has opened. The cast on return fails if that
        // activity is not HomeActivity.
        app.until("the screen for $link") { app.follow()?.also { reached = it } != null }
        return reached as HomeActivity
    }

    private fun resetLink(): String {
        // The token is taken from the latest mail with this subject sent to EMAIL, so only a reset
        // request made earlier in the test can supply it.
        val token = app.server.store().lastMail(EMAIL, "Reset your password")["token"].asString
        return "https://www.shop.example/reset-password?token=$token"
    }

    @Test
    fun theMailedLinksDialogSetsANewPasswordThatSignsIn() {
        app.home()
        app.openSideMenu()
        Screen.tap("Sign in")
        app.settle()
        app.type(R.id.email, EMAIL)
        Screen.tap("Forgot password?")
        app.settle()
        // the reset dialog takes the typed email
        assertEquals(EMAIL, Screen.view<android.widget.EditText>(R.id.email).text.toString())
        Screen.tap("Send")
        app.waitFor("If an account exists for $EMAIL, we sent instructions to reset the password.")

        // The link opens home with the reset dialog on top of it.
        openLink(resetLink())
        assertTrue(Screen.texts().containsAll(listOf("Reset password", "Show password")))
        app.type(R.id.firstPassword, "NewPassword1")
        app.type(R.id.secondPassword, "NewPassword1")
        Screen.tap("Save")
        app.until("the dialog closed") { !Screen.texts().contains("Show password") }
        // The server's record holds the password exactly as it was typed.
        assertEquals("NewPassword1", app.server.store().customerByEmail(EMAIL)["password"].asString)

        app.home()
        app.signIn(password = "NewPassword1")
    }

    @Test
    fun differingPasswordsAndAnUsedLinkAreRefusedOnScreen() {
        app.home()
        // The token is stored on the customer first, so at that point the link's token matches.
        app.server.store().customerByEmail(EMAIL).addProperty("resetToken", "r-used")
        openLink("https://www.shop.example/reset-password?token=r-used")
        app.type(R.id.firstPassword, "NewPassword1")
        app.type(R.id.secondPassword, "NewPassword2")
        Screen.tap("Save")
        app.settle()
        // The mismatch message is read through the field's context, so its text matches the
        // screen's locale.
        assertTrue(Screen.texts().contains(Screen.view<android.widget.EditText>(R.id.firstPassword).context.getString(R.string.password_dont_match)))

        // With the stored token removed, the second save, now with matching passwords, is refused
        // by the server as an invalid link.
        app.server.store().customerByEmail(EMAIL).remove("resetToken")
        app.type(R.id.secondPassword, "NewPassword1")
        Screen.tap("Save")
        app.waitFor("The password reset link is not valid or has expired.")
    }
}
