/*
 * A Room DAO that stores departments with only a bulk insert, a full read and a full delete.
 */
package com.telvovel.opcart.commons.data.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellanix.mobile.shared.core.model.catalog.Department

@Dao
interface DepartmentsDao {
    /**
     * Departments whose key already exists replace the stored row instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(departments: List<Department>)

    @Query("SELECT * FROM departments")
    fun all(): List<Department>

    @Query("DELETE FROM departments")
    fun deleteAll()
}
