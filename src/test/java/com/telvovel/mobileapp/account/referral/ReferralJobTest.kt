/*
 * Sends an invitation from the account screen's invite section, then checks the mail in the store
 * and the history on screen. The form's email and comment are set directly on the EditTexts under
 * invitationForm, and the send button is tapped by its string. The comment is read back from the
 * last Invitation mail the store holds for the invited address, and both the new and the earlier
 * invitation must be found in the history.
 */
package com.telvovel.mobileapp.account.referral

import android.view.View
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

/** Inviting a friend from the account screen's referral section and the invitation history on screen. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReferralJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aFriendIsInvitedAndTheHistoryShowsBothInvitations() {
        val account = app.openAccount()
        app.openSection(account.getString(R.string.manage_invites))
        // the form's first invitation, at the top of the list
        Screen.view<View>(R.id.invitationForm).findViewById<EditText>(R.id.invitationEmail).setText("pal@example.com")
        Screen.view<View>(R.id.invitationForm).findViewById<EditText>(R.id.invitationComment).setText("Have a look")
        // store-data.json: one earlier invitation, under the form
        app.scrollTo("friend@example.com", partial = true)

        app.scrollTo(account.getString(R.string.send_invite))
        Screen.tap(account.getString(R.string.send_invite))
        app.waitFor(account.getString(R.string.email_successfully_sent))
        // lastMail is looked up by recipient and subject, and its comment must equal what was
        // typed.
        assertEquals("Have a look", app.server.store().lastMail("pal@example.com", "Invitation")["comment"].asString)

        Screen.tap("Invitation history")
        app.scrollTo("pal@example.com", partial = true)
        app.scrollTo("friend@example.com", partial = true)
        // A partial match: a row text only has to contain the earlier address.
        assertTrue(Screen.texts().any { it.contains("friend@example.com") })
    }
}
