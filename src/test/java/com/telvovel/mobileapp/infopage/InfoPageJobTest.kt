/*
 * Exercises InfoPageActivity in two ways. With a page address in EXTRA_INFO_PAGE_URL, the activity
 * fetches the page from the server. With a whole OpInfoPage parcel in EXTRA_INFO_PAGE, it shows
 * the page at once. A fresh app is created in start for each test; only the menu test launches
 * home, and the others open the activity directly through open. Page text is read from the WebView
 * shadow's last loaded data.
 */
package com.telvovel.mobileapp.infopage

import android.content.Intent
import android.webkit.WebView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openFromMenu
import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.telvovel.mobileapp.infopage.activity.InfoPageActivity
import com.telvovel.mobileapp.infopage.fragment.InfoPageFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** An info page opened by its address (as the navigation controller does) against the store stand-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InfoPageJobTest {
    private lateinit var app: StoreApp

    @Before
    fun start() {
        app = StoreApp()
    }

    @After
    fun stop() = app.stop()

    /**
     * The address extra carries just the page's slug, such as return-policy.
     */
    private fun open(page: String) = app.open(InfoPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), InfoPageActivity::class.java)
            .putExtra(InfoPageActivity.EXTRA_INFO_PAGE_URL, page))

    @Test
    fun aPageOpenedFromTheMenuShowsItsTitleAndText() {
        app.launch()
        app.openFromMenu("Why buy from us")
        app.until("the page") { Screen.texts().contains("Why Buy From Us") }

        // the host's WebView measures itself 0 high, so the text is read from what it was given to show
        val web = Screen.roots().last().findViewById<WebView>(R.id.dialog_text)
        assertTrue(web.isShown)
        // There is no extra wait here: once the title is shown, the loaded text is read straight
        // away.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Expert advice and free returns."))
    }

    @Test
    fun theMobileTitleWinsOverThePageTitle() {
        open("return-policy")
        // store-data.json: h1_name "Return Policy", h1_name_mobile "Returns"
        app.until("the page") { Screen.texts().contains("Returns") }

        // The plain page title must not be shown next to the mobile one.
        assertFalse(Screen.texts().contains("Return Policy"))
    }

    @Test
    fun anUnknownPageShowsTheServerErrorAndNoPage() {
        val activity = open("no-such-page")
        app.until("the error") { Screen.texts().contains("Page not found.") }

        // On an error, no InfoPageFragment is added under its tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG))
    }

    @Test
    fun aPageHandedOverWholeIsShownWithoutItsPlainTitleAttributes() {
        // Two titles are given: a plain-word one on the link and one with a hyphen on the bold
        // text, so both sides of the stripping rule are covered.
        val page = OpInfoPage("Gift Cards", "<a title=\"Gift cards\" href=\"/gift\">Buy</a> <b title='A-1'>now</b>")
        val activity = app.open(InfoPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InfoPageActivity::class.java)
                .putExtra(InfoPageActivity.EXTRA_INFO_PAGE, Parcels.wrap(page)))

        // Read straight after open with no wait, because a handed-over page needs no request.
        val view = activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG)!!.requireView()
        assertTrue(Screen.texts().contains("Gift Cards"))
        // a title of word characters and spaces goes, one with other signs stays
        assertEquals("<a  href=\"/gift\">Buy</a> <b title='A-1'>now</b>",
            shadowOf(view.findViewById<WebView>(R.id.dialog_text)).lastLoadDataWithBaseURL.data)
    }
}
