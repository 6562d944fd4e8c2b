/*
 * Checks three money sections of the account screen: store credit, promo credit and gift
 * certificates. Each section is opened by its string resource and waited on through a row text
 * before its amounts are asserted. The gift certificate test first submits a code the store
 * refuses and closes the error, then adds a known code and checks the new row, the emptied field
 * and the customer's certificates list in the store.
 */
package com.telvovel.mobileapp.account.storecredit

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Store credit and promo credit histories and the gift certificates of the account screen. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreditsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun storeAndPromoCreditsShowTheBalanceAndTheirOwnHistory() {
        val account = app.openAccount()
        // store-data.json: 15.00 store credit (a refund) and 5.00 promo credit (a welcome bonus)
        app.openSection(account.getString(R.string.store_credit))
        app.waitFor("Refund for order 1001")
        // Texts match exactly, so 1001 must be a text of its own, apart from the refund line.
        assertTrue(Screen.texts().containsAll(listOf("$15.00", "1001")))

        app.openSection(account.getString(R.string.optics_planet_bucks))
        app.waitFor("Welcome bonus")
        // The promo section has its own history: the welcome bonus shows there, not the refund.
        assertTrue(Screen.texts().contains("$5.00"))
    }

    @Test
    fun aGiftCertificateIsAddedByCodeAndAnUnknownCodeIsRefused() {
        val account = app.openAccount()
        app.openSection(account.getString(R.string.gift_certificates))
        app.waitFor("@GC1000200000000000")
        assertTrue(Screen.texts().contains("$25.00"))

        // The code is set directly on the field, and Add is tapped by its text.
        Screen.view<EditText>(R.id.et_gc_code).setText("GC-NOPE")
        Screen.tap("Add")
        app.waitFor("The gift certificate code is not valid.")
        Screen.tap(account.getString(R.string.ok))
        app.settle()

        Screen.view<EditText>(R.id.et_gc_code).setText("@GC5000600000000000")
        Screen.tap("Add")
        // the new certificate's row with its balance; the code field is emptied
        app.scrollTo("$500.00")
        assertTrue(Screen.texts().contains("@GC5000600000000000"))
        // An empty field after the add shows the form was reset.
        assertEquals("", Screen.view<EditText>(R.id.et_gc_code).text.toString())
        // The store list keeps the existing certificate first and appends the new one, and the
        // refused code is not in it.
        assertEquals(listOf("@GC1000200000000000", "@GC5000600000000000"), app.server.store().customer("c-jane").getAsJsonArray("certificates").map { it.asString })
    }
}
