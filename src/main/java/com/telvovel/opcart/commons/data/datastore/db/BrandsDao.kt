/*
 * A Room DAO that caches brands, with bulk insert, full and featured reads, a row count and a
 * clear.
 */
package com.telvovel.opcart.commons.data.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvovel.opcart.commons.domain.model.catalog.Brand

@Dao
interface BrandsDao {
    /**
     * A brand whose primary key is already stored overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(brands: List<Brand>)

    @Query("SELECT * FROM brands")
    fun all(): List<Brand>

    /**
     * Featured is stored as an integer, so only rows equal to 1 match.
     */
    @Query("SELECT * FROM brands WHERE featured == 1")
    fun featured(): List<Brand>

    @Query("SELECT COUNT(*) FROM brands")
    fun count(): Int

    @Query("DELETE FROM brands")
    fun deleteAll()
}
