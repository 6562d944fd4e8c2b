/*
 * Drives the account screen into its communication preferences section through StoreApp's shared
 * helpers, then checks the outcome two ways: a section's toggle tap is read back from the fake
 * server's stored customer record, and the view model's loaded section is compared with a copy of
 * itself. Each test opens the account anew.
 */
package com.telvovel.mobileapp.account.communication

import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openAccount
import com.app.telvovel.openSection
import com.app.telvovel.scrollTo
import com.app.telvovel.waitFor
import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Communication preferences in the account screen (sections, a section's toggle) and the push subscription row. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommunicationPreferencesJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * A getter, so each read walks the store again, which lets the wait after the tap see the
     * server's change. It goes to the first group's first channel's first widget; a missing or
     * empty level throws rather than giving false.
     */
    private val storedDealAlerts
        get() = app.server.store().customer("c-jane").getAsJsonObject("communication_preferences").getAsJsonArray("groups")[0]
            .asJsonObject.getAsJsonArray("channels")[0].asJsonObject.getAsJsonArray("widgets")[0].asJsonObject.getAsJsonObject("data")

    @Test
    fun theSectionsAreShownAndASectionsToggleIsSwitchedOff() {
        val account = app.openAccount()
        app.openSection(account.getString(R.string.communication_preferences))
        // store-data.json: sections "Deals and Coupons" (a deal alerts toggle, on) and "Interests"; the
        // personal coupon WELCOME15
        app.waitFor("Deals and Coupons")
        // These scrolls fail if a row is absent, so each one checks a listed part of the page.
        app.scrollTo("WELCOME15", partial = true)
        app.scrollTo("Interests")
        app.scrollTo(account.getString(R.string.push_notifications))

        app.scrollTo("Deals and Coupons")
        Screen.tap("Deals and Coupons")
        app.waitFor("Deal alerts")
        Screen.tap("Deal alerts")
        // The save can reach the store only after the tap returns, so the stored flag is polled.
        app.until("the stored toggle") { !storedDealAlerts["enabled"].asBoolean }
        assertFalse(storedDealAlerts["enabled"].asBoolean)
    }

    @Test
    fun aSectionsDetailsEqualTheirUnchangedCopy() {
        val account = app.openAccount()
        app.openSection(account.getString(R.string.communication_preferences))
        app.waitFor("Deals and Coupons")
        Screen.tap("Deals and Coupons")
        app.waitFor("Deal alerts")

        // the section as loaded (its page, subscription and sections) against the copy kept as the baseline of edits
        val details = ViewModelProvider(account)[CommunicationPreferencesViewModel::class.java].preference
        // Holds only if equality goes by the object's fields, since copy() yields a new instance.
        assertEquals(details.copy(), details)
    }
}
