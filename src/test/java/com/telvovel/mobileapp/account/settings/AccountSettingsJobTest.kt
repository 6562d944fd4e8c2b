package com.telvovel.mobileapp.account.settings

import android.view.View
import android.widget.EditText
import com.app.telvovel.AppTestRunner
import com.app.telvovel.EMAIL
import com.app.telvovel.PASSWORD
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openAccount
import com.app.telvovel.openSection
import com.app.telvovel.scrollTo
import com.app.telvovel.tapLink
import com.app.telvovel.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** The signed-in customer's account menu and account settings, and an email change from there. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSettingsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** Types into the field of the form row [id] (a titled edit view) of the dialog on screen. */
    private fun typeInto(id: Int, text: String) =
        Screen.view<View>(id).findViewById<EditText>(R.id.awesome_edit).setText(text)

    @Test
    fun theAccountMenuAndSettingsShowTheCustomerAndAnEmailChangeWaitsForItsVerification() {
        val account = app.openAccount()
        // a verified customer: the menu's rows and no notice to verify the email
        assertTrue(Screen.texts().containsAll(listOf("Jane Doe", "Order history", "Account settings", "Email and password")))
        assertFalse(Screen.texts().contains("Verify your email address"))

        app.openSection("Account settings")
        app.waitFor(EMAIL)
        assertTrue(Screen.texts().none { it.contains("null") })
        app.scrollTo(account.findViewById(R.id.tv_security_question))
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Security question", "Connect with Facebook")))
        assertTrue(Screen.texts().none { it.contains("null") })

        changeTheEmail(account)

        // the new address waits for its verification, and the screen tells so
        app.until("the notice") { Screen.texts().any { it.contains("jane.new@example.com is not verified yet") } }
        assertEquals("jane.new@example.com", app.server.store().customer("c-jane")["newEmail"].asString)
        assertTrue(Screen.texts().contains(EMAIL))
    }

    /** Jane's email changed to jane.new@example.com on the account settings, with her password. */
    private fun changeTheEmail(account: android.app.Activity) {
        app.scrollTo(account.findViewById(R.id.tv_email))
        Screen.tap(Screen.view<View>(R.id.iv_email_edit))
        app.settle()
        typeInto(R.id.email, "jane.new@example.com")
        typeInto(R.id.password, PASSWORD)
        Screen.tap("Save")
    }

    @Test
    fun theNewEmailsVerificationIsSentAgainAndTheScreenSaysSo() {
        val account = app.openAccount()
        app.openSection("Account settings")
        app.waitFor(EMAIL)
        changeTheEmail(account)
        app.until("the notice") { Screen.texts().any { it.contains("jane.new@example.com is not verified yet") } }

        tapLink(account.getString(R.string.verify_email))
        app.until("the store's answer in a toast") { ShadowToast.getTextOfLatestToast() == "We sent a verification email to jane.new@example.com." }
    }
}
