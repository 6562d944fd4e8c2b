/*
 * A Room DAO that caches categories, with reads for all, top-level and featured rows, plus a count
 * and a clear.
 */
package com.telvovel.opcart.commons.data.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvovel.opcart.commons.domain.model.catalog.Category

@Dao
interface CategoriesDao {
    /**
     * Rows with a key already stored replace the old row, so a refresh can re-insert the same
     * categories.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(categories: List<Category>)

    @Query("SELECT * FROM categories")
    fun all(): List<Category>

    /**
     * A top-level category has a parentId that is either null or an empty string; both count as
     * having no parent.
     */
    @Query("SELECT * FROM categories WHERE parentId IS NULL OR parentId == ''")
    fun parent(): List<Category>

    @Query("SELECT * FROM categories WHERE featured == 1")
    fun featured(): List<Category>

    @Query("SELECT COUNT(*) FROM categories")
    fun count(): Int

    @Query("DELETE FROM categories")
    fun deleteAll()
}
