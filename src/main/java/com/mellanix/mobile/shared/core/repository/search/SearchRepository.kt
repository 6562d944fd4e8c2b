/*
 * Declares search operations: a configurable input delay, suggestions, result lists, and storage
 * of recent searches. Suggestions and results may emit null.
 */
package com.mellanix.mobile.shared.core.repository.search

import com.mellanix.mobile.shared.core.model.search.RecentSearch
import com.mellanix.mobile.shared.core.model.search.SearchResult
import com.mellanix.mobile.shared.core.model.search.Suggested
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun getSearchInputDelay(): Long
    fun getSuggestSearch(query: String): Flow<Suggested?>
    /**
     * noSpell is a nullable Int, so callers may leave it out by passing null.
     */
    fun getSearchList(query: String, noSpell: Int?): Flow<SearchResult?>
    fun loadRecentSearches(): Flow<List<RecentSearch>>
    fun removeAllCustomerRecentSearches(): Flow<Boolean>
    fun removeRecentSearchKeyword(recentSearch: RecentSearch): Flow<Boolean>
    /**
     * Returns nothing, so callers get no success or failure signal from saving.
     */
    fun saveRecentSearch(query: String)
}
