/*
 * Drives the feedback forms end to end through a launched StoreApp and checks what reaches the
 * test server's form_submissions list. Each test starts from the home activity launched in start
 * and ends with stop. openForm and contactUs bring a form up and wait until its topic spinner has
 * entries, since a topic cannot be chosen before the adapter fills. fill and fillReport type into
 * the topmost dialog's fields, and send taps Send. submissions reads back what the server stored,
 * so every check on sent data first waits with until for that list to be non-empty.
 */
package com.telvovel.mobileapp.feedback

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.choose
import com.app.telvovel.navigation
import com.app.telvovel.openFromMenu
import com.app.telvovel.reveal
import com.app.telvovel.topmost
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt
import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModel
import com.telvovel.mobileapp.url.tapLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/**
 * A guest writes to the store from the side menu: the contact-us dialog (hours and numbers from the
 * remote settings) opens the message form; the bug report form sends a screenshot. A /feedback link
 * opens the bug report form, from outside the app and inside it.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackJobTest {
    private val app = StoreApp()
    /**
     * Kept as a FragmentActivity so the bug report test can reach its fragment manager and find
     * the open form fragment.
     */
    private lateinit var home: androidx.fragment.app.FragmentActivity

    @Before
    fun start() {
        home = app.launch() as androidx.fragment.app.FragmentActivity
    }

    @After
    fun stop() = app.stop()

    private fun openForm(menuItem: String) {
        app.openFromMenu(menuItem)
        // A missing adapter counts as 0, so the wait keeps polling while the dialog is still being
        // built instead of failing.
        app.until("the topics") { (topmost<Spinner>(R.id.spinner).adapter?.count ?: 0) > 0 }
    }

    private fun contactUs() {
        app.openFromMenu("Contact us")
        // remote_config.json: weekdays 7 to 19, the international number
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Contact us", "07:00 AM - 07:00 PM", "+1-312-555-0199")))
        // Revealed and settled first so the button is on screen when it is tapped by its text.
        app.reveal("Send us a message")
        app.settle()
        Screen.tap("Send us a message")
        app.settle()
        app.until("the topics") { (topmost<Spinner>(R.id.spinner).adapter?.count ?: 0) > 0 }
    }

    private fun fill(field: Int, text: String) {
        // roots().last() is the topmost window, so the field is searched for in the open dialog.
        // Each form field is a container whose input has the id awesome_edit.
        val edit = Screen.roots().last().findViewById<View>(field).findViewById<EditText>(R.id.awesome_edit)
        app.reveal(edit)
        app.settle()
        // Fails here if revealing did not bring the field on screen, before any text goes in.
        assertTrue(Screen.isOnScreen(edit))
        // The field takes focus before its text is set, as it would when a user types in it.
        edit.requestFocus()
        edit.setText(text)
    }

    private fun fillReport(problem: String) {
        // The topic is picked first, then name, e-mail and the problem text are filled in the
        // form's top-to-bottom order.
        topmost<Spinner>(R.id.spinner).choose("Other")
        app.settle()
        fill(R.id.aev_name, "Sam Guest")
        fill(R.id.aev_email, "sam@example.com")
        fill(R.id.aev_message, problem)
    }

    private fun send() {
        app.settle()
        app.reveal("Send")
        app.settle()
        Screen.tap("Send")
    }

    /**
     * Read fresh on each call, so until can poll it while the request is in flight.
     */
    private fun submissions() = J.list(app.server.store().data, "form_submissions")

    @Test
    fun anEmptyMessageIsRefusedAndAFilledOneIsSent() {
        contactUs()
        topmost<Spinner>(R.id.spinner).choose("Returns")
        app.settle()
        fill(R.id.aev_name, "Sam Guest")
        fill(R.id.aev_email, "sam@example.com")
        send()
        app.settle()
        // The validation message may sit below the fold, so it is revealed before the text check.
        app.reveal("Please enter a message")
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Please enter a message"))
        // Nothing reaches the server while the message is empty.
        assertTrue(submissions().isEmpty())

        fill(R.id.aev_message, "Where is my package?")
        send()
        // The send completes asynchronously, so the test waits for the server to record it before
        // reading fields.
        app.until("the message sent") { submissions().isNotEmpty() }

        val sent = J.o(submissions()[0], "fields")
        assertEquals("Returns", J.str(sent, "topic"))
        assertEquals("sam@example.com", J.str(sent, "email"))
        // startsWith rather than equals: the stored question only has to begin with the typed
        // message.
        assertTrue(J.str(sent, "question")!!.startsWith("Where is my package?"))
        // A successful send closes the form, so its Send button leaves the screen.
        app.until("the form closed") { !Screen.texts().contains("Send") }
    }

    @Test
    fun aPersonalInformationRequestNeedsNoMessage() {
        contactUs()
        topmost<Spinner>(R.id.spinner).choose("Request My Personal Information")
        app.settle()
        // Choosing this topic hides the message field, which is why this test sends without
        // filling it.
        assertFalse(Screen.roots().last().findViewById<View>(R.id.aev_message).isShown)
        fill(R.id.aev_name, "Sam Guest")
        fill(R.id.aev_email, "sam@example.com")
        send()
        app.until("the request sent") { submissions().isNotEmpty() }

        // With no message typed, the stored question begins with the chosen topic's name.
        assertTrue(J.str(J.o(submissions()[0], "fields"), "question")!!.startsWith("Request My Personal Information"))
    }

    @Test
    fun aBugReportGoesWithItsScreenshotAttached() {
        openForm("Report a bug")
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Report a bug", "Topic *")))
        fillReport("The cart badge shows 0 after adding.")
        // the picked image comes back from the system's picker as the form's bitmap
        val form = home.supportFragmentManager.fragments.filterIsInstance<FeedbackDialogFragmentKt>().single()
        // With the form as owner and its own factory, the provider returns the view model held in
        // the form's store, so the 8 by 8 bitmap is there when send reads it.
        ViewModelProvider(form, form.factory)[FormsViewModel::class.java].setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "shot.png")
        send()
        app.until("the report sent") { submissions().isNotEmpty() }

        val sent = submissions()[0]
        // The bug report is stored under its own form name, with the text in a problem field
        // instead of question.
        assertEquals("op_bug_report_form", J.str(sent, "form"))
        assertTrue(J.str(J.o(sent, "fields"), "problem")!!.startsWith("The cart badge shows 0 after adding."))
        // The attachment is recorded only as a byte count, so the check matches its shape and not
        // an exact size.
        assertTrue(J.str(sent, "attachment")!!.matches(Regex("\\(file \\d+ bytes\\)")))
    }

    @Test
    fun aFeedbackLinkOpensTheFormOverHomeAndItIsSent() {
        // The link is handled over HomeActivity, so the form opens as a dialog on top of home.
        assertEquals(HomeActivity::class.java, app.tapLink("https://www.shop.example/feedback").javaClass)
        app.until("the topics") { (topmost<Spinner>(R.id.spinner).adapter?.count ?: 0) > 0 }
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Report a bug", "Topic *")))
        fillReport("Linked here from an e-mail.")
        send()
        app.until("the report sent") { submissions().isNotEmpty() }
        assertTrue(J.str(J.o(submissions()[0], "fields"), "problem")!!.startsWith("Linked here from an e-mail."))
    }

    @Test
    fun aFeedbackLinkInsideTheAppOpensTheForm() {
        // as Home's banners follow their links
        navigation(home).navigate(Uri.parse("https://www.shop.example/feedback"))
        // Only the form's title and topic label are checked here, and nothing is sent.
        app.until("the form") { Screen.texts().containsAll(listOf("Report a bug", "Topic *")) }
    }
}
