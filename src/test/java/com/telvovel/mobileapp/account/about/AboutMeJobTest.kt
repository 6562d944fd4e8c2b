/*
 * Changes the first name on the account's About me form and checks the result in app.server's
 * store, through the stored getter. That getter reads customer c-jane afresh on each access. The
 * spinner property is set before the StoreApp is made and cleared after it stops, because a system
 * property stays set for the whole JVM.
 */
package com.telvovel.mobileapp.account.about

import android.widget.EditText
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openAccount
import com.app.telvovel.openSection
import com.app.telvovel.scrollTo
import com.app.telvovel.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The "About me" form of the account screen (name, timezone, birthday), changed and sent as the customer does. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AboutMeJobTest {
    /**
     * Built in start, after the spinner property is set, rather than when the test class is
     * constructed.
     */
    private lateinit var app: StoreApp

    @Before
    fun start() {
        // spinners select as on a device: the item listener hears of it on the next layout (Robolectric's
        // default calls it at once, even for the -1 of a country the list does not hold)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        app = StoreApp()
    }

    @After
    fun stop() {
        app.stop()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    private val stored get() = app.server.store().customer("c-jane")

    @Test
    fun theNameIsChangedAndTheBirthdayAndTimezoneAreKept() {
        val account = app.openAccount()
        app.openSection("About me")
        app.waitFor("Jane")
        assertTrue(Screen.texts().containsAll(listOf("First name", "Last name", "Doe")))

        Screen.view<EditText>(R.id.tf_first_name).setText("Janet")
        // Save sits below the fields, so the submit button is scrolled into view first.
        app.scrollTo(account.findViewById(R.id.btn_submit))
        Screen.tap("Save")

        // on a phone the form closes once the customer and the author profile are saved
        app.until("the saved form") { !Screen.texts().contains("About me") || stored["firstName"].asString == "Janet" }
        app.until("the stored name") { stored["firstName"].asString == "Janet" }
        // Neither the birthday nor the timezone was touched, and both must still hold these values
        // after the save.
        assertEquals("1988-04-12", stored["birthday"].asString)
        assertEquals(5, stored["timezone"].asInt)
    }
}
