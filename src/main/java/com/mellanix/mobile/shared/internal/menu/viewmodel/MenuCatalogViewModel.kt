/*
 * Takes the search text typed by the user and turns it into catalog search results. Each new query
 * goes into a shared flow and is debounced. A non-blank term starts a repository search, and its
 * results are posted to searchItems, while searched reports whether a search ran. Errors go to
 * errorChannel, and subclasses supply the scope() string that goes with each query.
 */
package com.mellanix.mobile.shared.internal.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.model.catalog.MenuSearchSuggest
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Base class for viewmodels in which can involve search funtionality
 */
abstract class MenuCatalogViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: CatalogRepository
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Current search query; setting it triggers a debounced search
     */
    var search: CharSequence? = null
        set(value) {
            field = value
            // The one-slot buffer with DROP_OLDEST means tryEmit never fails, and only the newest
            // pending query is kept.
            _search.tryEmit(value)
        }

    private var searchJob: Job? = null
    private val _search = MutableSharedFlow<CharSequence?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * @return true if search was performed; false if search was cleared
     */
    val searched: LiveData<Boolean>


    init {
        // A term searches only after 500 ms with no new input, so "p", "pi", "piz" typed quickly
        // searches only "piz". A null or blank term emits false without searching.
        searched = _search.debounce(500)
            .map { term ->
                if (term != null && !term.isBlank()) {
                    performSearch(term.toString())
                }
                term != null && !term.isBlank()
            }
            .flowOn(coroutineContext)
            .toLiveData()
    }

    /**
     * List of search results
     */
    private val searchItems = MutableLiveData<List<MenuSearchSuggest>?>(null)

    fun searchItems(): LiveData<List<MenuSearchSuggest>?> = searchItems


    private fun performSearch(text: String) {
        // Cancelling the earlier job keeps results from an older query from overwriting those of a
        // newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(coroutineContext) {
            repository.search(text, scope())
                .catch { errorChannel.trySend(it) }
                .collect { searchItems.postValue(it) }
        }
    }


    abstract fun scope(): String
}
