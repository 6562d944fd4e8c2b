package com.mellanix.mobile.shared.core.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Search suggestions for a query. Null lists mean no suggestions were supplied, and empty lists
 * mean none matched, which is why isEmpty and showRecentSearch differ.
 */
@Parcelize
data class Suggested(
    val taxonomies: List<Taxonomy>? = null,
    val topProducts: List<TopProduct>? = null,
    val userSearches: List<UserSearch>? = null,
    val query: String? = null,
    val isDefaultScope: Boolean = false
) : Parcelable {

    // Empty only when every list is present and has no entries.
    val isEmpty: Boolean
        get() = taxonomies?.isEmpty() == true
                && userSearches?.isEmpty() == true
                && topProducts?.isEmpty() == true

    // No suggestion lists were provided at all.
    fun showRecentSearch(): Boolean = taxonomies == null && userSearches == null && topProducts == null
}
