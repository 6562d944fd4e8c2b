package com.telvovel.mobileapp.account.payment

import com.app.telvovel.AppTestRunner
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialogViewModel
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.openAccount
import com.telvovel.mobileapp.account.payment.fragment.PaymentMethodListFragment
import com.telvovel.mobileapp.account.section
import com.telvovel.mobileapp.account.values
import com.app.telvovel.StoreApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 24: saved payment methods in the Account screen (PaymentMethodListFragment and the payment dialog's view model). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentMethodsJobTest {
    private lateinit var app: StoreApp
    private lateinit var payments: PaymentDialogViewModel
    private lateinit var lists: List<List<Payment>>

    @Before
    fun openPaymentMethods() {
        app = StoreApp()
        val fragment = app.openAccount(AccountSection.PaymentMethods).section<PaymentMethodListFragment>()
        payments = fragment.viewModel
        lists = payments.paymentMethods.values()
        app.until("the payment methods") { lists.isNotEmpty() }
    }

    @After
    fun stop() = app.stop()

    private val stored get() = app.server.store().customer("c-jane").getAsJsonArray("payments").map { it.asJsonObject }

    @Test
    fun aCardIsAddedMadePreferredAndTheOldOneDeleted() {
        // store-data.json: Jane's Visa ending in 11
        assertEquals(listOf("card-jane-visa"), lists.last().map { it.id })

        // the card form's nonce, as the card SDK gives it
        val nonce = PaymentNonce("fake-valid-nonce", "22", "1122", "MasterCard", false, null, null, null, "credit_card")
        var added: Payment? = null
        payments.savePayment(Payment(title = "Work card", address = Address(id = "addr-jane-work")), nonce) { added = it }
        app.until("the added card") { added != null }
        payments.loadAllPayments()
        app.until("two cards") { lists.last().size == 2 }

        payments.markPaymentAsPreferred(added!!.id!!)
        app.until("the preferred card") { lists.last().single { it.isPrimary }.id == added!!.id }

        payments.deletePaymentMethod("card-jane-visa")
        app.until("one card") { lists.last().size == 1 }
        assertEquals(listOf("Work card"), stored.map { it["title"].asString })
        assertEquals("addr-jane-work", stored[0].getAsJsonObject("address")["id"].asString)
    }
}
