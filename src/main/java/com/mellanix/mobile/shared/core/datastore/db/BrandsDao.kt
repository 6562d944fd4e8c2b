/*
 * Room access to the brands table: read all rows or only those with is_featured equal to 1, count
 * rows, bulk insert replacing rows whose primary key clashes, and delete every row.
 */
package com.mellanix.mobile.shared.core.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellanix.mobile.shared.core.model.catalog.Brand

@Dao
interface BrandsDao {

    @Query("SELECT * FROM brands")
    fun all(): List<Brand>

    @Query("SELECT * FROM brands WHERE is_featured==1")
    fun featured(): List<Brand>

    @Query("SELECT COUNT(*) FROM brands")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Brand>)

    @Query("DELETE FROM brands")
    fun deleteAll()
}
