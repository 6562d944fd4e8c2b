/*
 * Checks the account screen's saved payment methods against the store behind app.server. Each test
 * opens the account, then the payment-methods section, taps the add button found by its string
 * resource, and fills the card form one field at a time through app.type. The stored getter reads
 * the customer c-jane's payments array again on every access, so the until predicates see the
 * store change once a save lands. The first test saves a refused number, dismisses the error and
 * resubmits with only the number changed; the second saves a card that expires in the current
 * month and year.
 */
package com.telvovel.mobileapp.account.payment

import android.widget.ProgressBar
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openAccount
import com.app.telvovel.openSection
import com.app.telvovel.scrollTo
import com.app.telvovel.type
import com.app.telvovel.waitFor
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Saved payment methods of the account screen: a card number the gateway refuses shows its message, then a
 * second card added through the card form, both on screen.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentMethodsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * A getter, not a stored value: each access reads the store again and maps every payment to a
     * JsonObject, so its size starts at one, Jane's Visa.
     */
    private val stored get() = app.server.store().customer("c-jane").getAsJsonArray("payments").map { it.asJsonObject }

    @Test
    fun aSecondCardIsAddedAndBothAreShown() {
        val account = app.openAccount()
        app.openSection(account.getString(R.string.payment_methods))
        // store-data.json: Jane's Visa ending in 11, billed to her Home address
        app.scrollTo("Ending in 11, expires 09/2030")

        val addNew = account.getString(R.string.add_new_payment)
        app.scrollTo(addNew)
        Screen.tap(addNew)
        app.settle()
        app.type(R.id.etPaymentDialogNickname, "Work card")
        // a number that fails the gateway's check: its message shows and the spinner goes
        app.type(R.id.etCreditCardNumber, "5555555555554445")
        app.type(R.id.dropCreditCardExMonth, "03")
        app.type(R.id.dropCreditCardExYear, "2031")
        app.type(R.id.etCreditCardCVV, "123")
        Screen.tap(account.getString(R.string.save))
        app.waitFor("Credit card number is invalid.")
        // No ProgressBar may remain among the screen's views once the error shows.
        assertTrue(Screen.views().none { it is ProgressBar })
        Screen.tap(account.getString(R.string.ok))
        app.settle()

        // Only the number is typed again; the nickname, expiry and CVV keep what was typed before
        // the refused save.
        app.type(R.id.etCreditCardNumber, "5555555555554444")
        Screen.tap(account.getString(R.string.save))
        // A second record means the resubmitted save reached the store, while the refused one
        // added nothing.
        app.until("the second card stored") { stored.size == 2 }

        app.scrollTo("Work card")
        app.scrollTo("Ending in 44, expires 03/2031")
        app.scrollTo("Visa ending in 11")
        // Order matters: the existing Visa comes first and the new Work card is appended after it.
        assertEquals(listOf("Visa ending in 11", "Work card"), stored.map { it["title"].asString })
        // The new card's address must carry a non-empty id.
        assertTrue(stored[1]["address"].asJsonObject["id"].asString.isNotEmpty())
    }

    @Test
    fun aCardExpiringThisMonthIsSaved() {
        val account = app.openAccount()
        app.openSection(account.getString(R.string.payment_methods))
        val addNew = account.getString(R.string.add_new_payment)
        app.scrollTo(addNew)
        Screen.tap(addNew)
        app.settle()
        // a card valid through the end of the current month is not expired
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so one is added and the result padded to two digits: March
        // gives 03.
        val month = "%02d".format(now.get(Calendar.MONTH) + 1)
        val year = now.get(Calendar.YEAR).toString()
        app.type(R.id.etPaymentDialogNickname, "Work card")
        app.type(R.id.etCreditCardNumber, "5555555555554444")
        app.type(R.id.dropCreditCardExMonth, month)
        app.type(R.id.dropCreditCardExYear, year)
        app.type(R.id.etCreditCardCVV, "123")
        // The expired-card message must not show for this expiry before saving.
        assertFalse(Screen.texts().toString(), Screen.texts().contains(account.getString(R.string.is_card_expired)))
        Screen.tap(account.getString(R.string.save))
        app.until("the card stored") { stored.size == 2 }
        // The row text is built from the same month and year that were typed.
        app.scrollTo("Ending in 44, expires $month/$year")
    }
}
