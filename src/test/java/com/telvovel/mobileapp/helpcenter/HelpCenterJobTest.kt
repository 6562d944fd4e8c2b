package com.telvovel.mobileapp.helpcenter

import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.helpcenter.activity.HelpCenterActivity
import com.telvovel.mobileapp.helpcenter.activity.MainHelpCenterActivityArgs
import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapter
import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapterItem
import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterFragment
import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragment
import com.telvovel.mobileapp.helpcenter.viewmodel.HelpCenterVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 32: the help center screen: the store's topics, a topic opened, one of its pages read. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpCenterJobTest {
    private lateinit var app: StoreApp
    private lateinit var activity: HelpCenterActivity
    private lateinit var list: RecyclerView
    private lateinit var vm: HelpCenterVM

    @Before
    fun openHelpCenter() {
        app = StoreApp()
        activity = app.open(HelpCenterActivity::class.java,
            HelpCenterActivity.newIntent(RuntimeEnvironment.getApplication(), MainHelpCenterActivityArgs))
        val fragment = activity.supportFragmentManager.findFragmentByTag(HelpCenterFragment.TAG) as HelpCenterFragment
        list = fragment.requireView() as RecyclerView
        // the rows' taps call these (HelpCenterFragment.setupViews)
        vm = ViewModelProvider(fragment, fragment.vmFactory)[HelpCenterVM::class.java]
        app.until("the topics") { rows().any { it is HelpCenterAdapterItem.TopicItem } }
    }

    @After
    fun stop() = app.stop()

    private fun page() = activity.supportFragmentManager.fragments.filterIsInstance<HelpCenterHtmlPageFragment>().firstOrNull()

    private fun rows() = (list.adapter as HelpCenterAdapter).currentList

    @Test
    fun aTopicOpensOnItsPagesAndAPageShowsItsText() {
        assertEquals(listOf("Orders", "Returns"), rows().filterIsInstance<HelpCenterAdapterItem.TopicItem>().map { it.title })
        assertTrue(rows().none { it is HelpCenterAdapterItem.SubtopicItem })

        vm.onTopicClick("Orders")
        app.until("the topic's pages") { rows().any { it is HelpCenterAdapterItem.SubtopicItem } }
        val pages = rows().filterIsInstance<HelpCenterAdapterItem.SubtopicItem>()
        assertEquals(listOf("Where is my order?", "Cancel an order"), pages.map { it.subtopic.title })

        vm.onSubtopicClick(pages[1].subtopic)
        app.until("the page") { page()?.view != null }
        val web = page()!!.requireView().findViewById<WebView>(R.id.webViewHelpCenterHtmlPage)
        app.until("the page's text") { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Orders can be cancelled until they ship."))
    }

    @Test
    fun aSearchListsTheMatchingPagesInsteadOfTheTopicsAndAMissSaysSo() {

        // the first text after the list is built starts no search
        vm.onSearchTextChange("t")
        app.settle()
        vm.onSearchTextChange("tent")
        app.until("the results") { rows().any { it is HelpCenterAdapterItem.SearchItem } }
        assertEquals(listOf("Choosing a tent"), rows().filterIsInstance<HelpCenterAdapterItem.SearchItem>().map { it.subtopic.title })
        assertTrue(rows().none { it is HelpCenterAdapterItem.TopicItem })

        vm.onSearchTextChange("kayak")
        app.until("the empty result") { rows().contains(HelpCenterAdapterItem.EmptySearchHeader) }

        vm.onSearchTextChange("")
        app.until("the topics again") { rows().any { it is HelpCenterAdapterItem.TopicItem } }
    }
}
