/*
 * Opens the questions screen with a parceled product and checks that the title of its list
 * fragment begins with the product's name formatted into the screen's string. The title can only
 * show that name if the product reached the fragment through its arguments.
 */
package com.hannesdorfmann.fragmentargs

import android.content.Intent
import android.widget.TextView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.qna.questions.activity.QuestionsListActivity
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The questions screen builds its list fragment with QuestionsListFragmentBuilder; FragmentArgs.inject fills its fields. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutoFragmentArgInjectorTest {
    /**
     * A new app and server for each test, with the server's base URL in place before the
     * Application is created.
     */
    private val app = StoreApp()

    /**
     * Destroys the screen, stops Koin and stops the server after each test.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun theQuestionsListFragmentGetsTheProductItWasBuiltFor() {
        val product = QNAProductPresentation(url = "clearview-ranger-8x42-binoculars", name = "Clearview Ranger 8x42 Binoculars",
            questionsCount = 2, answersCount = 2)
        // open sets the screen up, shows it and waits for queued work, so the fragment's view
        // exists here.
        val activity = app.open(QuestionsListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QuestionsListActivity::class.java)
                .putExtra(QuestionsListActivity.EXTRA_PRODUCT_PRESENTATION, Parcels.wrap(product)))

        // single() fails if the screen holds no questions list fragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<QuestionsListFragment>().single()
        val title = fragment.requireView().findViewById<TextView>(R.id.tv_questions_title)
        // the questions and answers counts follow the name
        assertTrue(title.text.startsWith(activity.getString(R.string.q_n_a_for_something, "Clearview Ranger 8x42 Binoculars")))
    }
}
