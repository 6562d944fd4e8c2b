/*
 * Stores recent search keywords; the list query returns a Flow that Room re-emits whenever
 * recent_search changes, capped at the ten newest by timestamp. deleteDataById matches its
 * argument against the keyword column.
 */
package com.mellanix.mobile.shared.core.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellanix.mobile.shared.core.model.search.RecentSearch
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchDao {

    @Query("SELECT * FROM recent_search ORDER BY timestamp DESC LIMIT 10")
    fun getRecentSearchList(): Flow<List<RecentSearch>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: RecentSearch)

    @Query("DELETE FROM recent_search WHERE keyword = :id")
    fun deleteDataById(id: String)

    @Query("DELETE FROM recent_search")
    fun deleteAllData()
}
