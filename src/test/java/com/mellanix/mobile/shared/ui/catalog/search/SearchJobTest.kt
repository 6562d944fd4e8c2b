package com.mellanix.mobile.shared.ui.catalog.search

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.ui.catalog.search.viewmodel.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9 (search with suggestions and recent searches) through the search view model of the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @get:Rule
    val store = StoreRule()

    @Test
    fun typingAQueryShowsTheStoresSuggestions() {
        val viewModel = store.koin<SearchViewModel>()
        viewModel.getRecentSearch()

        viewModel.setSearchQuery("binoc")
        val suggested = store.await(viewModel.suggestedSearchData, viewModel) { it.query == "binoc" }

        assertEquals(
            listOf("Clearview Ranger 8x42 Binoculars", "Clearview Compact 10x25 Binoculars"),
            suggested.topProducts?.map { it.text }
        )
        assertEquals(listOf("binoculars"), suggested.userSearches?.map { it.text })
    }

    @Test
    fun aGuestsSearchesAreKeptNewestFirstAndCanBeRemoved() {
        val viewModel = store.koin<SearchViewModel>()
        viewModel.getRecentSearch()

        viewModel.saveSearch("tent")
        store.await(viewModel.recentSearchList, viewModel) { it.size == 1 }
        Thread.sleep(5)
        viewModel.saveSearch("rain jacket")
        val recent = store.await(viewModel.recentSearchList, viewModel) { it.size == 2 }
        assertEquals(listOf("rain jacket", "tent"), recent.map { it.keyword })

        // the search screen opened again
        val reopened = store.koin<SearchViewModel>()
        reopened.getRecentSearch()
        assertEquals(
            listOf("rain jacket", "tent"),
            store.await(reopened.recentSearchList, reopened) { it.size == 2 }.map { it.keyword }
        )

        reopened.removeRecentSearchItem(recent[1])
        assertEquals(
            listOf("rain jacket"),
            store.await(reopened.recentSearchList, reopened) { it.size == 1 }.map { it.keyword }
        )
        reopened.removeAllRecentSearch()
        store.await(reopened.recentSearchList, reopened) { it.isEmpty() }
    }
}
