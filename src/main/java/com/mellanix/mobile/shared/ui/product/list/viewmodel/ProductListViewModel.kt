/*
 * Runs product searches and publishes the result. getSearchList turns the loading flag on, takes
 * the first value from the repository's flow, clears the flag and emits that value through
 * searchResult.
 */
package com.mellanix.mobile.shared.ui.product.list.viewmodel

import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.model.search.SearchResult
import com.mellanix.mobile.shared.core.repository.search.SearchRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion

internal class ProductListViewModel(
    coroutineDispatcher: CoroutineDispatcher, private val searchRepository: SearchRepository
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Starts as null, so collectors see null before any search finishes.
     */
    private var _searchResult = MutableStateFlow<SearchResult?>(null)
    val searchResult = _searchResult as Flow<SearchResult?>

    var searchQuery: String = ""  // to keep the current search query

    fun getSearchList(query: String, noSpell: Int?) {
        viewModelScope.launch(coroutineContext) {
            loading.tryEmit(true)
            // onCompletion also runs when firstOrNull cancels the flow after its first element or
            // when the flow fails, so loading is always cleared.
            val result = searchRepository.getSearchList(query, noSpell).onCompletion {
                loading.tryEmit(false)
            }.firstOrNull()
            // An empty flow yields null here, which replaces any earlier result.
            _searchResult.emit(result)
        }
    }
}
