/*
 * Holds one recent search as a Room row in table recent_search, and it can also be passed as a
 * Parcelable. A new instance gets a random UUID id and the current time unless both are given.
 */
package com.mellanix.mobile.shared.core.model.search

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
@Entity(tableName = "recent_search", indices = [Index(value = ["keyword", "scopeName"], unique = true)])
data class RecentSearch(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var keyword: String? = null,
    var scopeId: String? = null,
    var scopeType: ScopeType? = null,
    var scopeName: String? = null,
    var timestamp: Long = System.currentTimeMillis()
) : Parcelable {

    override fun toString(): String {
        // Leaves out id and timestamp.
        return "RecentSearch(keyword=$keyword, scopeId=$scopeId, scopeType=$scopeType, scopeName=$scopeName)"
    }

    enum class ScopeType(val value: String) {
        Unknown("")
        , Department("department")
        , Category("category")
        , Brand("brand");

        companion object {
            // Falls back to Unknown when no entry has the given value
            fun lookup(key: String?): ScopeType {
                return entries.firstOrNull { it.value == key } ?: Unknown
            }
        }
    }

    companion object {

        const val RECENTLY_SEARCH_LIST_LIMIT = 5
    }
}
