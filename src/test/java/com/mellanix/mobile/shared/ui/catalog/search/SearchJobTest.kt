/*
 * Searches from the header and checks the results list. The test then reopens search to see the
 * recent search, and types partial words to get the store's suggestions. Finally a category
 * suggestion and a brand suggestion must each open a product list carrying the right identifier
 * extra. The search helper taps the header's search, asserts that SearchActivity opened, and
 * returns its text field.
 */
package com.mellanix.mobile.shared.ui.catalog.search

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.scrollTo
import com.mellanix.mobile.shared.ui.catalog.search.activity.SearchActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Search from the header, its results on screen, then the recent search and the store's suggestions. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private fun search(): EditText {
        Screen.tap(Screen.view(R.id.search))
        assertEquals(SearchActivity::class.java, app.follow()!!.javaClass)
        return Screen.view(R.id.edtSearch)
    }

    @Test
    fun aSearchListsItsProductsAndIsOfferedAgainWithTheStoresSuggestions() {
        app.launch()
        search().apply {
            setText("tent")
            // IME_ACTION_SEARCH submits the search as the keyboard's search key would.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val results = app.follow() as ProductsListActivity
        // Matching by prefix allows for any text the header adds after the quoted query.
        app.until("the results") { Screen.texts().any { it.startsWith("Search results for \"tent\"") } }
        // store-data.json: "tent" finds the two Northpeak tents and a sleeping bag
        app.scrollTo(results.findViewById(R.id.rv_products_list))
        app.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Northpeak Summit 2 Tent", "Northpeak Basecamp 6 Tent")))

        // Reopening search shows the query just made under recent searches.
        Screen.tap(Screen.view(R.id.search))
        app.follow()
        app.until("the recent search") { Screen.texts().contains("Recent searches") }
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Recent searches", "Clear all", "tent")))

        Screen.view<EditText>(R.id.edtSearch).setText("binoc")
        app.until("the suggestions") { Screen.texts().contains("Clearview Ranger 8x42 Binoculars") }
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Clearview Ranger 8x42 Binoculars", "Clearview Compact 10x25 Binoculars", "binoculars")))

        // a category's and a brand's suggestion open their lists in the app
        for ((typed, suggestion, identifier) in listOf(Triple("tent", "Tents Category", "tents"), Triple("north", "Northpeak Brand", "northpeak"))) {
            Screen.view<EditText>(R.id.edtSearch).setText(typed)
            app.until("the suggestion") { Screen.texts().contains(suggestion) }
            Screen.tap(suggestion)
            var list: Activity? = null
            app.until("the $identifier list") { app.follow()?.also { list = it } != null }
            assertEquals(identifier, (list as ProductsListActivity).intent.getStringExtra("identifier"))
            // The list opened by the suggestion replaces search, so search is reopened before the
            // next pass. After the last pass there is nothing left to type.
            if (identifier == "tents") search()
        }
    }
}
