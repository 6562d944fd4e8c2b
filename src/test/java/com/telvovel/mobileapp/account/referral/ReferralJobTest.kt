package com.telvovel.mobileapp.account.referral

import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.telvovel.mobileapp.account.openAccount
import com.telvovel.mobileapp.account.referral.fragment.ManageInvitesFragment
import com.telvovel.mobileapp.account.referral.viewmodel.ReferralViewModel
import com.telvovel.mobileapp.account.section
import com.telvovel.mobileapp.account.values
import com.app.telvovel.StoreApp
import com.telvovel.opcart.commons.domain.model.referral.Invitation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 30: inviting friends from the Account screen's referral section (ManageInvitesFragment and its view model). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReferralJobTest {
    private lateinit var app: StoreApp
    private lateinit var referral: ReferralViewModel

    @Before
    fun openReferral() {
        app = StoreApp()
        referral = ViewModelProvider(app.openAccount("referral").section<ManageInvitesFragment>())[ReferralViewModel::class.java]
        // the screen asks for the history when it is shown
        app.until("the invitation history") { referral.history.value != null }
    }

    @After
    fun stop() = app.stop()

    @Test
    fun friendsAreInvitedAndReinvitedAndTheHistoryShowsThem() {
        // store-data.json: one earlier invitation
        assertEquals(listOf("friend@example.com"), referral.history.value!!.map { it.email })
        assertEquals(Invitation.Status.Pending, referral.history.value!![0].status)

        val sent = referral.send(listOf(Invitation("pal@example.com", "Have a look"))).values()
        app.until("the invitation") { sent.isNotEmpty() }
        referral.requestHistory()
        app.until("two invitations") { referral.history.value!!.size == 2 }
        assertEquals("Have a look", app.server.store().lastMail("pal@example.com", "Invitation")["comment"].asString)

        val resent = referral.resend("friend@example.com").values()
        app.until("the reinvitation") { resent.isNotEmpty() }
        assertEquals(false, app.server.store().customer("c-jane").getAsJsonArray("invitations")[0].asJsonObject["reinvite"].asBoolean)
    }
}
