/*
 * Serves recent-search, suggestion and product-search data from the backend. Each method builds an
 * ApiDataStore request inside session, which the class gets from the delegated
 * SessionStrategyFactory. The response stream is then mapped to a model or a success flag, and
 * toFlow turns the result into a Flow. There is no state shared between calls; saveRecentSearch is
 * the only method that hands nothing back to the caller.
 */
package com.mellanix.mobile.shared.data.repository.search

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.model.search.RecentSearch
import com.mellanix.mobile.shared.core.model.search.SearchResult
import com.mellanix.mobile.shared.core.model.search.Suggested
import com.mellanix.mobile.shared.core.model.search.toRecentSearches
import com.mellanix.mobile.shared.core.model.search.toSearchResult
import com.mellanix.mobile.shared.core.model.search.toSuggested
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.core.repository.search.SearchRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import java.io.InputStream

/**
 * Delegating SessionStrategyFactory to sessionFactory is what makes the unqualified session calls
 * below resolve, so every request runs through that factory's session handling.
 */
internal class SearchRepositoryImpl(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : SearchRepository, SessionStrategyFactory by sessionFactory {

    override fun loadRecentSearches(): Flow<List<RecentSearch>> =
        session {
            api.get(
                "/api/0.5/customer/me/recent-searches",
                parameters = listOf("new-format" to 1)
            )
        }.map { stream ->
            val json = stream.toJsonObject()
            // If the body does not parse to an object, json is null and null is passed to
            // toRecentSearches, so that converter decides what an unreadable response yields.
            json?.getJSONArray("recent_searches").toRecentSearches()
        }.toFlow()

    /**
     * Emits true only when the response's status field is exactly OK; an absent field gives null,
     * which compares false.
     */
    override fun removeAllCustomerRecentSearches(): Flow<Boolean> =
        session {
            // Sent as POST; the override header makes the server treat it as DELETE
            api.post(
                "/api/0.5/customer/me/recent-searches",
                headers = listOf("x-http-method-override" to "DELETE")
            )
        }.map { stream ->
            stream.toJsonObject().optNullableString("status") == "OK"
        }.toFlow()

    override fun removeRecentSearchKeyword(recentSearch: RecentSearch): Flow<Boolean> =
        session {
            // For a keyword of shoes with no scope id or type, the body becomes
            // {"keyword":"shoes","scope":{}}, because id and type are added only when non-null and
            // non-empty.
            val json = JsonObject().apply {
                addProperty("keyword", recentSearch.keyword)
                add("scope", JsonObject().apply {
                    recentSearch.scopeId?.let {  if (it.isNotEmpty()) addProperty("id", it) }
                    recentSearch.scopeType?.value?.let { if (it.isNotEmpty()) addProperty("type", it) }
                })
            }

            // Gson serialises the JsonObject to a string, and the body is attached to the returned
            // Request; the Content-Type header tells the server that string is JSON.
            api.delete(
                "/api/0.5/customer/me/recent-searches",
                headers = listOf(
                    "Content-Type" to "application/json"
                )
            ).body(Gson().toJson(json))
        }.map { stream ->
            stream.toJsonObject().optNullableString("status") == "OK"
        }.toFlow()

    /**
     * Sends the same text as both query and original_query, with fixed values for spellcheck flag,
     * search type and result count; whatever session returns is dropped, so callers learn nothing
     * of the outcome.
     */
    override fun saveRecentSearch(query: String) {
        val params = mutableListOf(
            "query" to query,
            "original_query" to query,
            "is_spellchecked" to "0",
            "search_type" to "manual",
            "total_results" to "0"
        )
        session {
            api.post("/api/0.5/search/save-symbiosis", parameters = params)
        }
    }

    override fun getSuggestSearch(query: String): Flow<Suggested?> =
        session {
            api.get(
                "/iv-api/0.5/search/auto-suggest",
                parameters = listOf("_iv_query" to query)
            )
        }.map { stream ->
            stream.toJsonObject()?.toSuggested()
        }.toFlow()

    override fun getSearchList(query: String, noSpell: Int?): Flow<SearchResult?> =
        session {
            // Always asks for the first page with a grid size of 60; noSpell is sent as given,
            // including when it is null.
            api.get(
                "/iv-api/0.5/search/$query/products",
                parameters = listOf(
                    "_iv_page" to 1,
                    "_iv_gridSize" to 60,
                    "_iv_nospell" to noSpell
                )
            )
        }.map { stream ->
            stream.toJsonObject()?.toSearchResult()
        }.toFlow()


    /**
     * A constant, not taken from configuration or the server.
     */
    override fun getSearchInputDelay(): Long = 400L
}
