/*
 * Room DAO for queued crashes: read them all, add one, or delete a batch matched by primary key.
 */
package com.telvovel.opcart.commons.data.datastore.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.telvovel.opcart.commons.domain.entity.Crash

/**
 * Local store of crashes not yet sent to the server.
 */
@Dao
interface CrashDao {
    @Query("SELECT * FROM Crashes")
    fun all(): List<Crash>

    /**
     * Room's default conflict strategy aborts on a duplicate key.
     */
    @Insert
    fun insert(crash: Crash)

    @Delete
    fun delete(crashes: List<Crash>)
}
