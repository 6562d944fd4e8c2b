package com.telvovel.mobileapp.feedback

import android.graphics.Bitmap
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.views.dropdown.TopicsSpinnerView
import com.app.telvovel.views.textviews.AwesomeEditView
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt
import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKtBuilder
import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt
import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKtBuilder
import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModel
import com.telvovel.mobileapp.infopage.activity.InfoPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** Job 34: the contact-us and bug-report forms filled in by a guest and sent to the store stand-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackJobTest {
    private lateinit var app: StoreApp
    private lateinit var host: InfoPageActivity
    private lateinit var dialog: DialogFragment

    @Before
    fun start() {
        app = StoreApp()
        host = app.open(InfoPageActivity::class.java)
    }

    /** Shows the form as the want-help dialog (contact us) or the menu's feedback item (bug report) does. */
    private fun show(form: DialogFragment, tag: String) {
        dialog = form
        dialog.show(host.supportFragmentManager, tag)
        app.until("the topics") { dialog.view != null && (topics().adapter?.count ?: 0) > 0 }
        app.settle()
    }

    private fun contactUs() = show(ContactUsDialogFragmentKtBuilder("InfoPageActivity").build(), ContactUsDialogFragmentKt.TAG)

    private fun bugReport() = show(FeedbackDialogFragmentKtBuilder("InfoPageActivity").build(), FeedbackDialogFragmentKt.TAG)

    @After
    fun stop() = app.stop()

    private fun <T : View> field(id: Int): T = dialog.requireView().findViewById(id)

    private fun topics() = field<TopicsSpinnerView>(R.id.dd_topic).findViewById<Spinner>(R.id.spinner)

    /** Picks a topic as a finger does on the laid-out drop-down (Robolectric's setSelection(int) reports no row view). */
    private fun chooseTopic(topic: String) {
        val spinner = topics()
        val position = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == topic }
        spinner.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        spinner.layout(0, 0, 600, 100)
        spinner.setSelection(position, false)
        app.settle()
    }

    private fun submissions() = J.list(app.server.store().data, "form_submissions")

    @Test
    fun aGuestsQuestionReachesTheStoreWithItsTopicAndContact() {
        contactUs()
        chooseTopic("Returns")
        field<AwesomeEditView>(R.id.aev_name).setText("Sam Guest")
        field<AwesomeEditView>(R.id.aev_email).setText("sam@example.com")
        field<AwesomeEditView>(R.id.aev_message).setText("Where is my package?")
        field<View>(R.id.pb_ok).performClick()
        app.until("the message sent") { submissions().isNotEmpty() }

        val sent = J.o(submissions()[0], "fields")
        assertEquals("Returns", J.str(sent, "topic"))
        assertEquals("sam@example.com", J.str(sent, "email"))
        assertTrue(J.str(sent, "question")!!.startsWith("Where is my package?"))
        app.until("the dialog closed") { !dialog.isAdded }
    }

    @Test
    fun aGuestWithoutAnEmailGetsTheStoresMessageAndNothingIsKept() {
        contactUs()
        chooseTopic("Returns")
        field<AwesomeEditView>(R.id.aev_name).setText("Sam Guest")
        field<AwesomeEditView>(R.id.aev_message).setText("Where is my package?")
        field<View>(R.id.pb_ok).performClick()
        app.until("the error") { dialog.parentFragmentManager.findFragmentByTag("ErrorDialog") != null }

        val error = dialog.parentFragmentManager.findFragmentByTag("ErrorDialog")!!
        assertEquals("Please enter a valid email address.", error.requireArguments().getString("param_message"))
        assertTrue(submissions().isEmpty())
        assertTrue(dialog.isAdded)
    }

    @Test
    fun aBugReportGoesWithItsScreenshotAttached() {
        bugReport()
        val forms = ViewModelProvider(dialog, (dialog as FeedbackDialogFragmentKt).factory)[FormsViewModel::class.java]
        chooseTopic("Other")
        field<AwesomeEditView>(R.id.aev_name).setText("Sam Guest")
        field<AwesomeEditView>(R.id.aev_email).setText("sam@example.com")
        field<AwesomeEditView>(R.id.aev_message).setText("The cart badge shows 0 after adding.")
        forms.setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "shot.png")
        field<View>(R.id.pb_ok).performClick()
        app.until("the report sent") { submissions().isNotEmpty() }

        val sent = submissions()[0]
        assertEquals("op_bug_report_form", J.str(sent, "form"))
        assertEquals("Other", J.str(J.o(sent, "fields"), "topic"))
        assertTrue(J.str(J.o(sent, "fields"), "problem")!!.startsWith("The cart badge shows 0 after adding."))
        assertTrue(J.str(sent, "attachment")!!.matches(Regex("\\(file \\d+ bytes\\)")))
    }

    @Test
    fun aPersonalInformationRequestNeedsNoMessageAndSendsItsTopicAsTheQuestion() {
        contactUs()
        chooseTopic("Request My Personal Information")
        assertEquals(View.GONE, field<View>(R.id.aev_message).visibility)
        assertEquals(View.GONE, field<View>(R.id.aev_phone).visibility)

        field<AwesomeEditView>(R.id.aev_name).setText("Sam Guest")
        field<AwesomeEditView>(R.id.aev_email).setText("sam@example.com")
        field<View>(R.id.pb_ok).performClick()
        app.until("the request sent") { submissions().isNotEmpty() }

        val sent = J.o(submissions()[0], "fields")
        assertTrue(J.str(sent, "question")!!.startsWith("Request My Personal Information"))
        assertEquals("sam@example.com", J.str(sent, "email"))
    }
}
