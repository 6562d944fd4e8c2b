/*
 * Runs a search screen: it turns typed text into debounced suggestion lookups and keeps a list of
 * recent searches. On each call it picks a remote repository for customers or a local DAO for
 * guests. getRecentSearch must run first, because it starts the observer that setSearchQuery
 * feeds; until then, query changes produce no suggestions. After a successful remove, the customer
 * list is reloaded, while the guest list is a live DAO flow collected into the same state flow.
 * The shared loading flow is turned on around most remote calls and turned off when they complete.
 */
package com.mellanix.mobile.shared.ui.catalog.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.datastore.db.RecentSearchDao
import com.mellanix.mobile.shared.core.model.search.RecentSearch
import com.mellanix.mobile.shared.core.model.search.Suggested
import com.mellanix.mobile.shared.core.repository.search.SearchRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SearchViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository,
    private val recentSearchDao: RecentSearchDao,
    private val applicationSession: ApplicationSession,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Has no replay, so a suggestion emitted while no collector is subscribed is lost.
     */
    private val _suggestedSearchData = MutableSharedFlow<Suggested>()
    val suggestedSearchData: Flow<Suggested> = _suggestedSearchData

    private val _recentSearchList = MutableStateFlow(listOf<RecentSearch>())
    val recentSearchList: Flow<List<RecentSearch>> = _recentSearchList

    /**
     * As a StateFlow it skips a value equal to the current one, so setting the same text twice
     * starts no new lookup.
     */
    private val _searchQueryFlow = MutableStateFlow("")

    init {
        // Logged once per ViewModel instance, when it is created.
        firebaseAnalyticsRepository.logSearchUsed()
    }

    /**
     * Each call starts another query observer as well as loading the list.
     */
    fun getRecentSearch() {
        startObserveSearchQuery()
        if (applicationSession.isCustomer()) {
            getCustomerRecentSearches()
        } else {
            getGuestRecentSearchLimitList()
        }
    }

    fun setSearchQuery(query: String) {
        _searchQueryFlow.value = query
    }

    private fun getCustomerRecentSearches() {
        viewModelScope.launch(coroutineContext) {
            loading.tryEmit(true)
            // first() takes only the first list and cancels the flow, which fires onCompletion and
            // clears loading. A failure also fires it. A flow that ends without emitting makes
            // first() throw.
            val list = searchRepository.loadRecentSearches()
                .onCompletion { loading.tryEmit(false) }
                .first()
            _recentSearchList.emit(list)
        }
    }

    fun removeAllRecentSearch() {
        if (applicationSession.isCustomer()) {
            removeAllCustomerRecentSearches()
        } else {
            removeAllGuestRecentSearch()
        }
    }

    private fun removeAllCustomerRecentSearches() {
        viewModelScope.launch(coroutineContext) {
            loading.tryEmit(true)
            val isSuccess = searchRepository.removeAllCustomerRecentSearches()
                .onCompletion { loading.tryEmit(false) }
                .first()
            // The list is reloaded from the repository instead of being cleared locally. On false,
            // it stays as it was.
            if (isSuccess) getCustomerRecentSearches()
        }
    }

    fun removeRecentSearchItem(recentSearch: RecentSearch) {
        if (applicationSession.isCustomer()) {
            removeCustomerRecentSearchItem(recentSearch)
        } else {
            // The DAO removes guest rows by keyword
            recentSearch.keyword?.let { removeGuestRecentSearchById(it) }
        }
    }

    private fun removeCustomerRecentSearchItem(recentSearch: RecentSearch) {
        viewModelScope.launch(coroutineContext) {
            loading.tryEmit(true)
            val isSuccess = searchRepository.removeRecentSearchKeyword(recentSearch)
                .onCompletion { loading.tryEmit(false) }
                .first()
            if (isSuccess) getCustomerRecentSearches()
        }
    }

    private fun saveCustomerRecentSearch(query: String) {
        viewModelScope.launch(coroutineContext) {
            searchRepository.saveRecentSearch(query)
        }
    }

    private fun getGuestRecentSearchLimitList() {
        viewModelScope.launch(coroutineContext) {
            // This collection stays open, so each later insert or delete through the DAO shows up
            // here again. distinctBy keeps the first row per keyword, so [shoes, bags, shoes]
            // becomes [shoes, bags].
            recentSearchDao.getRecentSearchList()
                .map { it.distinctBy { it.keyword } }
                .collect {
                    _recentSearchList.value = it
                }
        }
    }

    private fun saveGuestSearch(item: RecentSearch) {
        viewModelScope.launch(coroutineContext) {
            recentSearchDao.insert(item)
        }
    }

    private fun removeAllGuestRecentSearch() {
        viewModelScope.launch(coroutineContext) {
            recentSearchDao.deleteAllData()
            // Cleared at once rather than waiting for the DAO flow.
            _recentSearchList.value = listOf()
        }
    }

    private fun removeGuestRecentSearchById(itemId: String) {
        viewModelScope.launch(coroutineContext) {
            recentSearchDao.deleteDataById(itemId)
        }
    }

    private fun startObserveSearchQuery() {
        // Read once, when the observer starts; later changes to the delay are not picked up.
        val searchInputDelay = searchRepository.getSearchInputDelay()
        // Unlike the other launches, this one is not given coroutineContext and uses
        // viewModelScope's own context.
        viewModelScope.launch {
            _searchQueryFlow
                .debounce(searchInputDelay)
                .distinctUntilChanged()
                .onEach {
                    // Empty text publishes an empty Suggested and stops the spinner. The filter
                    // below then drops it, so no lookup runs.
                    if (it.isEmpty()) {
                        _suggestedSearchData.emit(Suggested())
                        loading.tryEmit(false)
                    }
                }
                .filter { it.isNotEmpty() }
                .onEach {
                    loading.tryEmit(true)
                }
                .flatMapLatest { query ->
                    if (query.isNotEmpty()) {
                        // flatMapLatest cancels a running lookup when newer text arrives. If "cat"
                        // comes while "ca" is still loading, the "ca" result is never shown.
                        getSuggestSearch(query)
                            .catch { e ->
                                withContext(coroutineContext) {
                                    loading.tryEmit(false)
                                }
                                // Catching here completes only this query's flow, so the outer
                                // chain keeps serving later queries after an error.
                                errorChannel.trySend(e)
                                e.printStackTrace()
                            }
                    } else {
                        _suggestedSearchData.emit(Suggested(emptyList()))
                        emptyFlow()
                    }
                }
                .catch { e ->
                    withContext(coroutineContext) {
                        loading.tryEmit(false)
                    }
                    // A lookup error is handled per query above; any other upstream error ends the
                    // collection for good, and later calls to setSearchQuery produce no
                    // suggestions until startObserveSearchQuery runs again.
                    e.printStackTrace()
                }
                .collect {
                    // A null item is skipped, and loading is left as it was.
                    it?.let {
                        _suggestedSearchData.emit(it)
                        loading.tryEmit(false)
                    }
                }
        }
    }

    /**
     * Emits at most one item, the repository's first result. A null result emits nothing.
     */
    private fun getSuggestSearch(query: String): Flow<Suggested> {
        return flow {
            val element = withContext(coroutineContext) {
                searchRepository.getSuggestSearch(query).first()
            }
            element?.let { emit(it) }
        }
    }

    fun saveSearch(query: String) {
        // The keyword event is logged before the save, whichever branch is taken.
        firebaseAnalyticsRepository.logSearchUsedKeyword()
        if (applicationSession.isCustomer()) {
            saveCustomerRecentSearch(query)
        } else {
            // A guest entry is stored with only its keyword set.
            saveGuestSearch(RecentSearch(keyword = query))
        }
    }
}
