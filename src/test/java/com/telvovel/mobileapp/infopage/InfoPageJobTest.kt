package com.telvovel.mobileapp.infopage

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.infopage.activity.InfoPageActivity
import com.telvovel.mobileapp.infopage.fragment.InfoPageFragment
import com.telvovel.mobileapp.internal.dialog.ErrorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 33: an info page opened by its address (as the navigation controller does) against the store stand-in. */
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

    private fun open(page: String) = app.open(InfoPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), InfoPageActivity::class.java)
            .putExtra(InfoPageActivity.EXTRA_INFO_PAGE_URL, page))

    @Test
    fun aPageOpenedFromTheMenuShowsItsMobileTitleAndText() {
        // the home's left panel and the side menu call this
        val host = app.open(InfoPageActivity::class.java)
        host.navigation.whyBuyFromUs()
        val activity = app.open(InfoPageActivity::class.java, shadowOf(host).nextStartedActivity)
        app.until("the page") { activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG)?.view != null }

        val view = activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG)!!.requireView()
        assertEquals("Why Buy From Us", view.findViewById<TextView>(R.id.info_page_title).text.toString())
        val html = shadowOf(view.findViewById<WebView>(R.id.dialog_text)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Expert advice and free returns."))
    }

    @Test
    fun theMobileTitleWinsOverThePageTitle() {
        val activity = open("return-policy")
        app.until("the page") { activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG)?.view != null }

        val view = activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG)!!.requireView()
        // store-data.json: h1_name "Return Policy", h1_name_mobile "Returns"
        assertEquals("Returns", view.findViewById<TextView>(R.id.info_page_title).text.toString())
    }

    @Test
    fun anUnknownPageShowsTheServerErrorAndNoPage() {
        val activity = open("no-such-page")
        app.until("the error") { activity.supportFragmentManager.findFragmentByTag(ErrorDialog.TAG) != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag(ErrorDialog.TAG) as ErrorDialog
        assertEquals("Page not found.", dialog.requireArguments().getCharSequence("message").toString())
        assertNull(activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG))
    }

    @Test
    fun aPageHandedOverWholeIsShownWithoutItsPlainTitleAttributes() {
        val page = OpInfoPage("Gift Cards", "<a title=\"Gift cards\" href=\"/gift\">Buy</a> <b title='A-1'>now</b>")
        val activity = app.open(InfoPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InfoPageActivity::class.java)
                .putExtra(InfoPageActivity.EXTRA_INFO_PAGE, Parcels.wrap(page)))

        val view = activity.supportFragmentManager.findFragmentByTag(InfoPageFragment.TAG)!!.requireView()
        assertEquals("Gift Cards", view.findViewById<TextView>(R.id.info_page_title).text.toString())
        // a title of word characters and spaces goes, one with other signs stays
        assertEquals("<a  href=\"/gift\">Buy</a> <b title='A-1'>now</b>",
            shadowOf(view.findViewById<WebView>(R.id.dialog_text)).lastLoadDataWithBaseURL.data)
    }
}
