/*
 * Keeps a list of items and a text query, and derives filtered lists from them for observers.
 * Subclasses decide matching through filterByName and filterByFeatured. The query, after debounce,
 * drives a switchMap over items into filteredItems, and featuredItems narrows that list again.
 */
package com.telvovel.mobileapp.catalog.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.legacy.utility.debounce

import kotlinx.coroutines.CoroutineDispatcher

abstract class CatalogViewModel<T>(coroutineDispatcher: CoroutineDispatcher, config: ConfigRepository) : BaseViewModelKt(coroutineDispatcher, config) {
    private val _query: MutableLiveData<CharSequence?> = MutableLiveData(null)

    val items: MutableLiveData<List<T>> = MutableLiveData()
    val filteredItems: MutableLiveData<List<T>>
    val featuredItems: LiveData<List<T>>
    /**
     * True only for a non-blank query, so null, an empty string and "  " all give false.
     */
    val filtered: LiveData<Boolean> = _query.debounce(500L).map { !it.isNullOrBlank() }

    var query: CharSequence?
        get() = _query.value
        set(query) {
            // postValue applies the value later on the main thread, so reading query right after
            // setting it can still return the old value.
            _query.postValue(query)
        }

    init {
        // Re-filter the item list by name whenever the debounced query changes
        filteredItems = _query.debounce(500L).switchMap { query ->
            items.map { items ->
                items.filter { filterByName(it, query) }
            } } as MutableLiveData<List<T>>
        featuredItems = filteredItems.map {
            it.filter { filterByFeatured(it) }
        }
    }

    abstract fun filterByName(item: T, text: CharSequence?): Boolean

    abstract fun filterByFeatured(item: T): Boolean

    fun initItems(newItems: List<T>) {
        // filteredItems gets the raw list directly, so observers have a list before the
        // query-driven mapping emits.
        filteredItems.postValue(newItems)
        items.postValue(newItems)
    }

}
