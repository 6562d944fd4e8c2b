/*
 * Before each test, a WebViewDialog with a title and a small HTML body is shown over
 * Page404Activity. The tests check the title and what the web view was loaded with, and that a
 * store link tapped in the page starts the matching app screen. Robolectric's WebView renders
 * nothing, so a tap is made by calling the installed web view client's shouldOverrideUrlLoading
 * directly.
 */
package com.telvovel.mobileapp.url

import android.webkit.WebView
import android.widget.TextView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.home.activity.Page404Activity
import com.telvovel.mobileapp.internal.dialog.WebViewDialog
import com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** An in-app HTML page (WebViewDialog): shown against the store's address, its store links open in the app. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebPageRulesTest {
    private val app = StoreApp()
    private lateinit var screen: Page404Activity
    private lateinit var page: WebViewDialog

    @Before
    fun showPage() {
        screen = app.open(Page404Activity::class.java)
        page = WebViewDialogBuilder("Buying info", "<p title=\"Buying info\">See <a href=\"/clearview-ranger-8x42-binoculars.html\">the binoculars</a></p>").build()
        page.show(screen.supportFragmentManager, WebViewDialog.TAG)
        // DialogFragment.show only commits a transaction; settle lets it run so requireView has a
        // view in every test.
        app.settle()
    }

    @After
    fun stop() = app.stop()

    private fun tap(link: String) {
        val web = page.requireView().findViewById<WebView>(R.id.dialog_text)
        // The client's return value is ignored; only the activity the app starts in response is
        // checked.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
    }

    @Test
    fun thePageIsShownWithItsTitleAgainstTheStore() {
        assertEquals("Buying info", page.requireView().findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        val loaded = shadowOf(page.requireView().findViewById<WebView>(R.id.dialog_text)).lastLoadDataWithBaseURL
        // The page is loaded against the test store's base URL, so its relative href resolves to a
        // store page.
        assertEquals(app.server.baseUrl(), loaded.baseUrl)
        // The title attribute is removed from the p tag, leaving the space before it, while the
        // link stays relative.
        assertEquals("<p >See <a href=\"/clearview-ranger-8x42-binoculars.html\">the binoculars</a></p>", loaded.data)
    }

    @Test
    fun aStoreLinkOpensItsScreen() {
        tap("https://www.shop.example/clearview-ranger-8x42-binoculars.html")

        var next: android.content.Intent? = null
        // nextStartedActivity takes the start off Robolectric's queue, so it is kept as soon as it
        // appears.
        app.until("the product") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(ProductDetailsActivity::class.java.name, next!!.component!!.className)
    }
}
