/*
 * Room access to the departments table: read every row, bulk insert replacing rows with a clashing
 * primary key, or delete all rows.
 */
package com.mellanix.mobile.shared.core.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellanix.mobile.shared.core.model.catalog.Department

@Dao
interface DepartmentsDao {

    @Query("SELECT * FROM departments")
    fun all(): List<Department>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Department>)

    @Query("DELETE FROM departments")
    fun deleteAll()
}
