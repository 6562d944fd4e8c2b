package com.telvovel.mobileapp.qna

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.views.dropdown.StatesSpinnerView
import com.app.telvovel.views.textviews.AwesomeEditView
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.qna.answers.activity.AnswersListActivity
import com.telvovel.mobileapp.qna.answers.viewmodel.AnswersViewModel
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment
import com.telvovel.mobileapp.qna.questions.activity.QuestionsListActivity
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragment
import com.telvovel.mobileapp.qna.questions.view.MultilineEditText
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModel
import com.telvovel.opcart.commons.domain.model.catalog.Answer
import com.telvovel.opcart.commons.domain.model.catalog.Question
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** Job 11: a product's questions screen against the store stand-in: the list, a guest's question, a report, answers. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class QnAJobTest {
    private lateinit var app: StoreApp
    private lateinit var activity: QuestionsListActivity
    private lateinit var questions: QuestionsViewModel
    private val shown = mutableListOf<List<Question>>()

    @Before
    fun openQuestions() {
        app = StoreApp()
        val product = presentation()
        activity = app.open(QuestionsListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QuestionsListActivity::class.java)
                .putExtra(QuestionsListActivity.EXTRA_PRODUCT_PRESENTATION, Parcels.wrap(product)))
        // the screen's list fragment made the activity's view model and asked for the first page
        questions = ViewModelProvider(activity)[QuestionsViewModel::class.java]
        questions.questions().subscribe { shown.add(it) }
        app.until("the questions") { shown.isNotEmpty() }
    }

    private fun presentation() = QNAProductPresentation(url = "clearview-ranger-8x42-binoculars", name = "Clearview Ranger 8x42 Binoculars",
            questionsCount = 2, answersCount = 2)

    @After
    fun stop() = app.stop()

    private fun question(uuid: String) = J.list(app.server.store().data, "questions").first { J.str(it, "question_uuid") == uuid }

    private fun dialog(tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    private fun storeQuestions() = J.list(app.server.store().data, "questions").filter { J.str(it, "product_id") == "1001" }

    @Test
    fun theQuestionsShowAndAGuestAsksOnTheScreen() {
        // store-data.json: most answered first
        assertEquals(listOf("Are these binoculars waterproof?", "Do they come with a case?"), shown.last().map { it.text })
        assertEquals("Yes, they are nitrogen purged and waterproof.", shown.last()[0].bestAnswer.text)

        // asked on the screen: the form, then the guest-details dialog
        val list = activity.supportFragmentManager.findFragmentByTag(QuestionsListFragment.TAG)!!.requireView()
        list.findViewById<View>(R.id.seb_write_question).performClick()
        app.settle()  // ButterKnife takes one click per main-loop turn
        list.findViewById<MultilineEditText>(R.id.met_question).setText("Does the strap detach?")
        list.findViewById<View>(R.id.seb_submit_question).performClick()
        app.settle()

        dialog(QnAAuthorizationDialogFragment.TAG).findViewById<View>(R.id.continue_as_guest).performClick()
        app.settle()
        val details = dialog(QnAAuthorDetailsDialogFragment.TAG)
        // the country is the USA by default; the state is picked (kept until the states have loaded)
        val state = details.findViewById<StatesSpinnerView>(R.id.dd_us_state)
        state.setValue("IL")
        app.until("the state") {
            // a spinner takes its chosen row when laid out (the host's dialog window is not)
            state.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            state.layout(0, 0, 600, 100)
            state.value?.key == "IL"
        }
        details.findViewById<AwesomeEditView>(R.id.ae_email).setText("sam@example.com")
        details.findViewById<AwesomeEditView>(R.id.ae_nickname).setText("Sam")
        details.findViewById<View>(R.id.pb_submit).performClick()
        app.until("the success screen") { activity.supportFragmentManager.findFragmentByTag(QnASuccessFragment.TAG) != null }

        assertEquals("Does the strap detach?", J.str(storeQuestions().last(), "text"))
        assertEquals("Sam", J.str(J.o(storeQuestions().last(), "author"), "display_name"))
    }

    @Test
    fun aReportedQuestionIsRecordedWithItsReason() {
        var done = false
        questions.reportQuestion("q-2", "Spam", { done = true })
        app.until("the report") { done }

        val reports = J.list(storeQuestions().first { J.str(it, "question_uuid") == "q-2" }, "abuse_reports")
        assertEquals(1, reports.size)
        assertTrue(J.str(reports[0], "comment").orEmpty().contains("Spam"))
    }

    @Test
    fun aQuestionsAnswersShowBestFirstAndAGuestsAnswerAndVoteAreKept() {
        val page = app.open(AnswersListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AnswersListActivity::class.java)
                .putExtra(AnswersListActivity.EXTRA_QUESTION_UUID, "q-1")
                .putExtra(AnswersListActivity.EXTRA_PRODUCT_PRESENTATION, Parcels.wrap(presentation())))
        val answers = ViewModelProvider(page)[AnswersViewModel::class.java]
        val listed = mutableListOf<List<Answer>>()
        answers.answers().subscribe { listed.add(it) }
        app.until("the answers") { listed.isNotEmpty() }
        assertEquals(listOf("qa-1", "qa-2"), listed.last().map { it.uuid })

        answers.voteAnswer("qa-2", 1)
        answers.submitAnswer("They come with a soft case.", "Sam", "sam@example.com", 1, "IL")
        app.until("the answer kept") { J.list(question("q-1"), "answers").size == 3 }

        assertEquals("They come with a soft case.", J.str(J.list(question("q-1"), "answers")[2], "text_html"))
        app.until("the vote") { J.num(J.list(question("q-1"), "answers")[1], "helpful_yes") == 2.0 }
    }

    @Test
    fun aGuestsDetailsAreOfferedAgainForAWeekOnly() {
        questions.askQuestion("Is there a tripod adapter thread?", "Sam", "sam@example.com", 1, "IL")
        app.until("the success screen") { activity.supportFragmentManager.findFragmentByTag(QnASuccessFragment.TAG) != null }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("telvovel_shared_prefs", 0)
        val day = 24 * 3600 * 1000L

        prefs.edit().putLong("PREF_Q_N_A_AUTHOR_TIMESTAMP", System.currentTimeMillis() - 6 * day).commit()
        assertEquals("Sam", questions.guestAuthor.displayName)

        prefs.edit().putLong("PREF_Q_N_A_AUTHOR_TIMESTAMP", System.currentTimeMillis() - 8 * day).commit()
        assertNull(questions.guestAuthor)
        assertFalse(prefs.contains("PREF_Q_N_A_AUTHOR"))
    }
}
