package com.telvovel.mobileapp.account.storecredit

import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.telvovel.mobileapp.account.giftcertificate.fragment.GiftCertificateListFragment
import com.telvovel.mobileapp.account.giftcertificate.viewmodel.GiftCertificateViewModel
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.openAccount
import com.telvovel.mobileapp.account.promocredit.fragment.PromoCreditsHistoryFragment
import com.telvovel.mobileapp.account.promocredit.viewmodel.PromoCreditViewModel
import com.telvovel.mobileapp.account.section
import com.telvovel.mobileapp.account.storecredit.fragment.StoreCreditHistoryFragment
import com.telvovel.mobileapp.account.storecredit.viewmodel.StoreCreditViewModel
import com.telvovel.mobileapp.account.values
import com.app.telvovel.StoreApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 29: store credit and promo credit histories and the gift certificates of the Account screen. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreditsJobTest {
    private lateinit var app: StoreApp

    @Before
    fun start() {
        app = StoreApp()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun storeAndPromoCreditsShowTheBalanceAndTheirOwnHistory() {
        val account = app.openAccount("store-credits")
        val store = ViewModelProvider(account.section<StoreCreditHistoryFragment>())[StoreCreditViewModel::class.java]
        val storeHistory = store.storeCreditHistory().values()
        app.until("the store credit history") { storeHistory.isNotEmpty() }
        // store-data.json: 15.00 store credit (a refund) and 5.00 promo credit (a welcome bonus)
        assertTrue(storeHistory[0].currentCredits, storeHistory[0].currentCredits.contains("15"))
        assertEquals(listOf("Refund for order 1001"), storeHistory[0].creditHistoryItems.map { it.notes })

        account.showSection(AccountSection.PromoCredit)
        app.settle()
        val promo = ViewModelProvider(account.section<PromoCreditsHistoryFragment>())[PromoCreditViewModel::class.java]
        val promoHistory = promo.promoCreditHistory().values()
        app.until("the promo credit history") { promoHistory.isNotEmpty() }
        assertTrue(promoHistory[0].currentCredits, promoHistory[0].currentCredits.contains("5"))
        assertEquals(listOf("Welcome bonus"), promoHistory[0].creditHistoryItems.map { it.notes })
    }

    @Test
    fun aGiftCertificateIsAddedByCodeAndRemoved() {
        val fragment = app.openAccount(AccountSection.GiftCertificates).section<GiftCertificateListFragment>()
        val certificates = ViewModelProvider(fragment)[GiftCertificateViewModel::class.java]
        val lists = certificates.certificates().values()
        app.until("the certificates") { lists.isNotEmpty() }
        assertEquals(listOf("GC-1000-2000"), lists.last().map { it.code })

        certificates.addGiftCertificate("GC-5000-6000")
        app.until("the added certificate") { lists.last().size == 2 }
        assertTrue(lists.last().first { it.code == "GC-5000-6000" }.remainingBalance.contains("500"))

        certificates.deleteGiftCertificate(lists.last().first { it.code == "GC-1000-2000" })
        app.until("the removed certificate") { lists.last().size == 1 }
        assertEquals(listOf("GC-5000-6000"), app.server.store().customer("c-jane").getAsJsonArray("certificates").map { it.asString })
    }

    @Test
    fun anUnknownGiftCertificateCodeIsRefused() {
        val fragment = app.openAccount(AccountSection.GiftCertificates).section<GiftCertificateListFragment>()
        val certificates = ViewModelProvider(fragment)[GiftCertificateViewModel::class.java]
        val errors = certificates.error().values()

        certificates.addGiftCertificate("GC-NOPE")
        app.until("the error") { errors.isNotEmpty() }

        assertEquals("The gift certificate code is not valid.", errors[0].message)
    }
}
