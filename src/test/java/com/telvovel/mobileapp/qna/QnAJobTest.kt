/*
 * Walks a product's questions and answers through the real screens: the block on the product page,
 * the full questions list and one question's answers. Asking is covered for a signed-in member and
 * for a guest, and in both cases the question shows up when the list is opened again with its
 * byline. The guest case also checks that the guest's details expire after a week. The title and
 * counts are checked again after a reload. Screens are reached with navigation and app.follow, and
 * each screen's view model is fetched through its ViewModelProvider. Lists are checked by
 * scrolling rows to the top and reading the visible texts.
 */
package com.telvovel.mobileapp.qna

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.home
import com.app.telvovel.navigation
import com.app.telvovel.scrollTo
import com.app.telvovel.signIn
import com.app.telvovel.type
import com.google.android.material.appbar.AppBarLayout
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation
import com.telvovel.mobileapp.qna.answers.activity.AnswersListActivity
import com.telvovel.mobileapp.qna.questions.activity.QuestionsListActivity
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** A product's Q&A block, its questions screen and a question's answers, on screen. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class QnAJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** A user swipes the list up: the screen's header scrolls away. */
    private fun scrollHeaderAway() {
        // Collapses the header without animation, so the list takes the freed space at once and
        // its rows can be read right after settle.
        Screen.view<AppBarLayout>(R.id.app_bar_layout).setExpanded(false, false)
        app.settle()
    }

    @Test
    fun theProductPagesQuestionsOpenWithTheirAnswers() {
        val home = app.launch()
        navigation(home).productDetails("1001", null, false)
        // follow gives the screen that navigation just started; !! fails the test at once if none
        // was opened.
        val page = app.follow()!!
        // The link's view may not exist until the block has been inflated, so the lookup is
        // null-safe and compared against true.
        app.until("the Q&A block") { page.findViewById<android.view.View>(R.id.tv_qna_view_all)?.isShown == true }
        app.settle()
        // Brings the Q&A block into view so that its texts are among those read from the screen.
        app.scrollTo(page.findViewById(R.id.fl_product_q_n_a))
        app.settle()
        // store-data.json: 1001's most answered question first, with its best answer
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Questions & answers",
            "Are these binoculars waterproof?", "Yes, they are nitrogen purged and waterproof.")))

        // The link's count is the product's two questions.
        Screen.tap("View all (2)")
        val list = app.follow() as QuestionsListActivity
        // The list's itemCount must go above two before its rows are read; after asking,
        // listedAfterAsking waits for one more than this.
        app.until("the questions") { (list.findViewById<RecyclerView>(R.id.rv_questions_list).adapter?.itemCount ?: 0) > 2 }
        scrollHeaderAway()
        val questions = list.findViewById<RecyclerView>(R.id.rv_questions_list)
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Are these binoculars waterproof?") && Screen.texts().any { it.startsWith("by Lee (Guest) from IL, United States") })
        // its best answer is the maker's, who is a gear expert
        assertTrue(Screen.texts().toString(), Screen.texts().any { it.startsWith("by Clearview Support (Gear expert) from MN, United States") })
        // Putting row 1 at the top shows the second question, which can be off screen below the
        // first.
        scrollList(questions, 1)
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Do they come with a case?"))

        // Back to row 0, so the first question is on screen to be tapped.
        scrollList(questions, 0)
        Screen.tap("Are these binoculars waterproof?")
        val answers = app.follow() as AnswersListActivity
        app.until("the answers") { (answers.findViewById<RecyclerView>(R.id.rv_answers_list).adapter?.itemCount ?: 0) > 2 }
        scrollHeaderAway()
        // the most helpful answer first
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Yes, they are nitrogen purged and waterproof."))
        scrollList(answers.findViewById(R.id.rv_answers_list), 1)
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Mine survived a rainy week."))
    }

    /** Once the question is sent, the product's questions (more than [before] rows) list it with [byline]. */
    private fun listedAfterAsking(screen: QuestionsListActivity, product: QNAProductPresentation, before: Int, byline: String) {
        app.until("the success screen") { screen.supportFragmentManager.findFragmentByTag(QnASuccessFragment.TAG) != null }
        navigation(screen).questions(product, false, false)
        val list = app.follow() as QuestionsListActivity
        app.until("the questions") { (list.findViewById<RecyclerView>(R.id.rv_questions_list).adapter?.itemCount ?: 0) > before }
        scrollHeaderAway()
        app.scrollTo(byline, partial = true)
    }

    private fun scrollList(list: RecyclerView, position: Int) {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        app.settle()
    }

    @Test
    fun aMembersQuestionIsListedByTheMemberFromTheProfilesPlace() {
        val home = app.home()
        app.signIn()
        // The product is described in the test, not loaded, and its counts are those given here.
        val product = QNAProductPresentation(url = "northpeak-summit-2-tent", name = "Northpeak Summit 2 Tent", questionsCount = 1, answersCount = 1)
        navigation(home).questions(product, false, false)
        val screen = app.follow() as QuestionsListActivity
        Screen.tap("Ask your question")
        app.settle()
        // The question's text goes into the inner edit view under the met_question field, found by
        // its id within that field.
        app.type(R.id.awesome_edit, "Does it come with a footprint?", under = Screen.view(R.id.met_question))
        Screen.tap("Submit your question")
        // store-data.json: Jane's author profile, the nickname JaneD from IL in the United States (223)
        listedAfterAsking(screen, product, 2, "by JaneD (Member) from IL, United States")
    }

    /**
     * Matches product 1001's two questions and two answers, so titles and row counts can be
     * compared with the store data.
     */
    private val binoculars = QNAProductPresentation(url = "clearview-ranger-8x42-binoculars",
        name = "Clearview Ranger 8x42 Binoculars", questionsCount = 2, answersCount = 2)

    /** Starts the app and opens the binoculars' questions, as the product page does. */
    private fun binocularsQuestions(): QuestionsListActivity {
        navigation(app.launch()).questions(binoculars, false, false)
        return app.follow() as QuestionsListActivity
    }

    @Test
    fun aGuestsDetailsAreOfferedAgainForAWeekOnly() {
        val screen = binocularsQuestions()
        // The same owner and class give back the view model the screen already holds, so
        // askQuestion and guestAuthor act on the screen's own state.
        val questions = ViewModelProvider(screen)[QuestionsViewModel::class.java]
        // Asks as a guest with a name, an email, the same country number as the member test and a
        // state, skipping the form.
        questions.askQuestion("Is there a tripod adapter thread?", "Sam", "sam@example.com", 223, "IL")
        // the product's questions list it by its guest author and place
        listedAfterAsking(screen, binoculars, 3, "by Sam (Guest) from IL, United States")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("telvovel_shared_prefs", 0)
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000, kept as a Long so that multiples
        // of it cannot overflow Int.
        val day = 24 * 3600 * 1000L

        // commit writes at once, so the next read of guestAuthor sees a saved time six days ago,
        // which is within the week, and the guest's name is still offered.
        prefs.edit().putLong("PREF_Q_N_A_AUTHOR_TIMESTAMP", System.currentTimeMillis() - 6 * day).commit()
        assertEquals("Sam", questions.guestAuthor.displayName)

        // Eight days ago is past the week: guestAuthor gives null, and the stored author entry is
        // removed along with it.
        prefs.edit().putLong("PREF_Q_N_A_AUTHOR_TIMESTAMP", System.currentTimeMillis() - 8 * day).commit()
        assertNull(questions.guestAuthor)
        assertFalse(prefs.contains("PREF_Q_N_A_AUTHOR"))
    }

    @Test
    fun aPullDownAfterAskingTitlesTheListWithTheNewCountsOnly() {
        val screen = binocularsQuestions()
        app.until("the questions") { (screen.findViewById<RecyclerView>(R.id.rv_questions_list).adapter?.itemCount ?: 0) > 2 }
        val title = screen.findViewById<TextView>(R.id.tv_questions_title)
        // store-data.json: product 1001 has two questions with two answers between them
        assertEquals("Questions & answers for Clearview Ranger 8x42 Binoculars 2 questions / 2 answers", title.text.toString())
        val questions = ViewModelProvider(screen)[QuestionsViewModel::class.java]
        questions.askQuestion("Is there a tripod adapter thread?", "Sam", "sam@example.com", 223, "IL")
        // Waiting for the success screen makes sure the question is stored before the reload reads
        // the counts.
        app.until("the success screen") { screen.supportFragmentManager.findFragmentByTag(QnASuccessFragment.TAG) != null }
        // the list is pulled down: its refresh listener calls reload()
        questions.reload()
        app.until("the new counts") { title.text.contains("3 questions") }
        // Only the question count rises, from 2 to 3; the answer count stays at 2, since a new
        // question has no answers.
        assertEquals("Questions & answers for Clearview Ranger 8x42 Binoculars 3 questions / 2 answers", title.text.toString())
    }
}
