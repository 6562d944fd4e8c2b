/*
 * Opens the help center from the menu before each test and drives its RecyclerView and search
 * field against the store data. openHelpCenter finds the list by its adapter type and waits for
 * its rows to load, so every test starts with topics bound. scrollTo walks the rows one by one,
 * settling after each, until the wanted text appears. If the text never appears, it fails with
 * that text named.
 */
package com.telvovel.mobileapp.helpcenter

import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.type
import com.app.telvovel.openFromMenu
import com.app.telvovel.showRow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The help center from the side menu: its cards, the store's topics and pages, and its search. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpCenterJobTest {
    private val app = StoreApp()
    private lateinit var list: RecyclerView

    @Before
    fun openHelpCenter() {
        app.launch()
        app.openFromMenu("Help Center")
        // The list is picked by adapter type rather than by id, and first() fails if that list is
        // not on screen.
        list = Screen.views().filterIsInstance<RecyclerView>().first { it.adapter is com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapter }
        app.until("the topics") { list.adapter!!.itemCount > 8 }
    }

    @After
    fun stop() = app.stop()

    /** Scrolls the list until [text] is on screen. */
    private fun scrollTo(text: String) {
        (0 until list.adapter!!.itemCount).firstOrNull { list.showRow(it); app.settle(); Screen.texts().contains(text) }
            ?: throw AssertionError("no \"$text\" in the help center")
    }

    @Test
    fun theCardsTopicsAndAPageShow() {
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("How can we help you?", "Order status",
            "Cancel order", "Contact us", "Return or exchange", "My account")))

        // store-data.json: topics Orders (Where is my order?, Cancel an order) and Returns
        scrollTo("Browse topics")
        scrollTo("Returns")
        // Tapping a topic expands it, so its subtopics become rows that scrollTo can then reach.
        scrollTo("Orders")
        Screen.tap("Orders")
        app.settle()
        scrollTo("Cancel an order")

        Screen.tap("Cancel an order")
        // the host's WebView measures itself 0 high, so the page is read from what it was given to show
        app.until("the page") { Screen.texts() == listOf("Back") }
        val web = Screen.roots().last().findViewById<WebView>(R.id.webViewHelpCenterHtmlPage)
        assertTrue(web.isShown)
        // The page loads asynchronously, so the test waits for the shadow to record loaded data
        // before reading it.
        app.until("the page's text") { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Orders can be cancelled until they ship."))
    }

    @Test
    fun aSearchListsTheMatchingPagesAndAMissSaysSo() {
        val search = Screen.view<EditText>(R.id.text)
        // Typed key by key so each change reaches the search field as typing would.
        app.type(R.id.text, "tent", keyByKey = true)
        app.until("the results") { Screen.texts().contains("Choosing a tent") }
        // While results are shown, the topic browser is not.
        assertFalse(Screen.texts().contains("Browse topics"))

        // Cleared first so the second query replaces the first instead of appending to it.
        search.setText("")
        app.type(R.id.text, "kayak", keyByKey = true)
        app.until("the empty result") { Screen.texts().contains("No pages match your search.") }
    }
}
