/*
 * Room access to the categories table with the same read, count, replace-on-insert and delete-all
 * queries as brands, plus parent() for top-level categories.
 */
package com.mellanix.mobile.shared.core.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellanix.mobile.shared.core.model.catalog.Category

@Dao
interface CategoriesDao {

    @Query("SELECT * FROM categories")
    fun all(): List<Category>

    /**
     * A category counts as top-level when parent_ids is NULL or an empty string, so both forms
     * must match.
     */
    @Query("SELECT * FROM categories WHERE parent_ids IS NULL OR parent_ids==''")
    fun parent(): List<Category>

    @Query("SELECT * FROM categories WHERE is_featured==1")
    fun featured(): List<Category>

    @Query("SELECT COUNT(*) FROM categories")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Category>)

    @Query("DELETE FROM categories")
    fun deleteAll()
}
